/*
 * Builds random problems from GroupingOptions. It draws a method and a nonzero group, then draws
 * quadratics until one has a real-root count the flags allow, and multiplies that quadratic by x -
 * group to get the cubic. Two-term quadratics have the form a x^2 + c; splitting quadratics are
 * monic with group as the linear coefficient.
 */
package factoring;

import static app.util.RandomUtils.randomInRange;
import static com.google.common.base.Preconditions.checkNotNull;

import app.article.GeneratorSettings;
import app.article.ProblemGenerator;

import algebra.Polynomial;
import algebra.Trinomial;

public class GroupingProblemGenerator implements ProblemGenerator {
  /**
   * Both a and c are redrawn until nonzero, so the quadratic always has exactly two terms and no
   * linear term, as GroupingProblem requires for this method.
   */
  private Trinomial randomTwoTermQuadratic() {
    int a;
    do {
      a = randomInRange(-3, 3);
    } while (a == 0);
    
    int c;
    do {
      c = randomInRange(-10, 10);
    } while (c == 0);
    return new Trinomial(a, 0, c);
  }
  
  private Trinomial randomSplittingQuadratic(int group) {
    while (true) {
      int linear = randomInRange(-10, 10);
      Trinomial candidate = new Trinomial(1, group, linear);
      // Only nonzero constants with simple roots are kept; for example, group 2 with constant -3
      // gives x^2+2x-3.
      if ((linear != 0) && candidate.hasSimpleRoots()) {
        return candidate;
      }
    }
  }
  
  @Override public GroupingProblem generate(GeneratorSettings args) {
    GroupingOptions options = (GroupingOptions)checkNotNull(args);
    
    GroupingMethod method = (GroupingMethod)options.getMethod().randomValue();
    
    // Term splitting uses a smaller range for the group.
    int bound;
    if (method.equals(GroupingMethod.GROUPING_BY_TWO_TERMS)) {
      bound = 10;
    } else {
      bound = 3;
    }
    
    int group;
    while (true) {
      group = randomInRange(-bound, bound);
      if (group != 0) {
        break;
      }
    }
    
    // A quadratic without real roots needs grouping allowed,
    // one with real roots needs splitting allowed.
    
    Trinomial quadratic;
    do {
      if (method.equals(GroupingMethod.GROUPING_BY_TWO_TERMS)) {
        quadratic = randomTwoTermQuadratic();
      } else {
        quadratic = randomSplittingQuadratic(group);
      }
    } while (((quadratic.countRealRoots() == 0) && ! options.getGroupingAllowed()) ||
        ((quadratic.countRealRoots() > 0) && ! options.getSplittingAllowed()));
    
    // The constant coefficient comes first, so {-group, 1} is x - group; for example, group 3 with
    // x^2-4 gives x^3-3x^2-4x+12.
    Polynomial factor = new Polynomial('x', new int[] {-group, 1}).multiply(quadratic.getPolynomial());
    return new GroupingProblem(factor, group, quadratic, method);
  }
  
}
