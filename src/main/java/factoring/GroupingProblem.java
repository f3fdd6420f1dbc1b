/*
 * Represents one factoring task as the cubic to factor, an integer group that fixes its linear
 * factor, the quadratic cofactor, and the method used to explain it. The constructor checks that
 * the parts fit the method and multiply back to the cubic. Solution, order and result articles
 * come from ProblemFactory, and the exercise is always a new FactoringByGrouping.
 */
package factoring;

import static app.article.ProblemFactory.createSolution;
import static app.article.ProblemFactory.createOrder;
import static app.article.ProblemFactory.createResult;
import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import app.article.Article;
import app.article.Exercise;
import app.article.Problem;

import algebra.LinearFactor;
import algebra.Polynomial;
import algebra.Trinomial;

public class GroupingProblem implements Problem {
  private final GroupingMethod method;
  private final Polynomial factor;
  private final int group;
  private final Trinomial quadratic;
  
  public GroupingProblem(Polynomial factor, int group,
      Trinomial quadratic, GroupingMethod method) {
    this.method = checkNotNull(method);
    this.factor = checkNotNull(factor);
    this.group = group;
    this.quadratic = checkNotNull(quadratic);
    
    if (method.equals(GroupingMethod.GROUPING_BY_TWO_TERMS)) {
      // There should be no linear term.
      checkArgument(quadratic.linearCoefficient() == 0);
    } else {
      // Monic, with the group as the linear coefficient.
      checkArgument(quadratic.quadraticCoefficient() == 1);
      // With a leading coefficient of 1, this requires the linear coefficient to equal group; for
      // example, group 2 needs x^2+2x+c.
      checkArgument(quadratic.linearCoefficient() ==
          quadratic.quadraticCoefficient() * group);
    }
    
    // The factor must equal the quadratic times the linear factor of the group.
    LinearFactor multiplicand = new LinearFactor(factor.getVariable(), group);
    // Rejects parts whose product is not the given cubic, so the formatter can rely on the cubic
    // being exactly the linear factor times the quadratic.
    checkArgument(quadratic.getPolynomial().multiply(multiplicand).equals(factor));
  }
  
  @Override public Exercise getExercise() {
    return new FactoringByGrouping();
  }
  
  @Override public Article getSolution() {
    return createSolution(this);
  }

  public Polynomial getFactor() {
    return factor;
  }
  
  public Trinomial getQuadratic() {
    return quadratic;
  }
  
  public int getGroup() {
    return group;
  }
  
  public GroupingMethod getMethod() {
    return method;
  }
  
  @Override public Article getOrder() {
    return createOrder(this);
  }
  
  @Override public Article getResult() {
    return createResult(this);
  }
}
