/*
 * Renders a grouping problem as LaTeX: the cubic itself, a chain of steps joined by line breaks
 * and equals signs, and the fully factored answer. The solution picks two-term grouping or term
 * splitting by method, and both chains end with formatAnswer when the quadratic has real roots.
 * Linear factors are printed through formatExpression, and commonFactor decides what is pulled out
 * in front.
 */
package factoring;

import static com.google.common.base.Preconditions.checkNotNull;
import static latex.Latex.parenthesize;
import static latex.Latex.term;

import app.article.ExerciseSet;
import app.article.Problem;

import algebra.Trinomial;

import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.SquareRoot;

import app.util.NumberTheory;

public class GroupingSolutionFormatter implements ExerciseSet {
  /**
   * Prints x minus the value by negating and simplifying it first, so 3 becomes x-3 and -2 becomes
   * x+2; a plus sign is added only when the negated value is not negative.
   */
  private String formatExpression(Expression expression) {
    expression = new NegateExpression(expression).simplify();
    String result = "x";
    if (! expression.isNegative()) {
      result += "+";
    }
    
    return result + expression.toLatex();
  }
  
  private String explainGrouping(GroupingProblem problem) {
    // For a x^2 + c and group g, the chain is a x^2(x-g) + c(x-g), then (x-g)(a x^2 + c), then, if
    // the common factor k is not 1, k(x-g) times the quadratic divided by k; for example, 2x^2+6
    // with g 1 ends at 2(x-1)(x^2+3).
    String explanation = formatProblem(problem) + " = \\\\ = ";
    explanation += term(problem.getQuadratic().quadraticCoefficient(), true, "x^{2}");
    explanation += parenthesize(formatExpression(new Constant(problem.getGroup())));
    explanation += term(problem.getQuadratic().constantCoefficient(), false, "");
    explanation += parenthesize(formatExpression(new Constant(problem.getGroup())));
    explanation += " = \\\\ = ";
    explanation += parenthesize(formatExpression(new Constant(problem.getGroup())));
    explanation += parenthesize(problem.getQuadratic().toLatex());
    if (commonFactor(problem) != 1) {
      explanation += " = \\\\ = ";
      explanation += term(commonFactor(problem), true, "");
      explanation += parenthesize(formatExpression(new Constant(problem.getGroup())));
      // The constant is divided as a fraction because, with real roots, k is the leading
      // coefficient and need not divide c, so 2x^2-3 becomes x^2-3/2.
      explanation += parenthesize(formatTerm(problem.getQuadratic().quadraticCoefficient() / commonFactor(problem),
          new FractionExpression(problem.getQuadratic().constantCoefficient(), commonFactor(problem)).simplify()));
    }
    
    if (problem.getQuadratic().countRealRoots() != 0) {
      explanation += " = \\\\ = ";
      explanation += formatAnswer(problem);
    }
    
    return explanation;
  }
  
  private String formatTerm(int a, Expression c) {
    String result = "";
    result += term(a, true, "x^{2}");
    if (! c.isNegative()) {
      result += "+";
    }
    result += c.toLatex();
    return result;
  }
  
  private String explainSplitting(GroupingProblem problem) {
    int group = problem.getGroup();
    int square = group * group;
    // With quadratic x^2+gx+c the cubic is x^3+(c-g^2)x-gc, so the chain splits the x term into
    // -g^2x and cx. It then writes x(x^2-g^2)+c(x-g), then x(x-g)(x+g)+c(x-g), then
    // (x-g)(x(x+g)+c), then (x-g)(x^2+gx+c); for example, g 2 and c -3 start from x^3-7x+6.
    String explanation = formatProblem(problem) + " = \\\\ = "; 
    explanation += "x^{3}";
    explanation += term(-square, false, "x");
    explanation += term(problem.getQuadratic().constantCoefficient(), false, "x");
    explanation += term(problem.getFactor().getCoefficient(0), false, null);
    explanation += " = \\\\ = ";
    explanation += "x";
    explanation += parenthesize("x^{2}-" + square);
    explanation += term(problem.getQuadratic().constantCoefficient(), false, "");
    explanation += parenthesize(formatExpression(new Constant(group)));
    explanation += " = \\\\ = ";
    explanation += "x";
    explanation += parenthesize(formatExpression(new Constant(group)));
    
    int oppositeGroup = -group;
    explanation += parenthesize(formatExpression(new Constant(oppositeGroup)));
    explanation += term(problem.getQuadratic().constantCoefficient(), false, "");
    explanation += parenthesize(formatExpression(new Constant(group)));
    explanation += " = \\\\ = ";
    explanation += parenthesize(formatExpression(new Constant(group)));
    explanation += parenthesize("x" + parenthesize(formatExpression(new Constant(oppositeGroup))) +
        term(problem.getQuadratic().constantCoefficient(), false, null));
    explanation += " = \\\\ = ";
    explanation += parenthesize(formatExpression(new Constant(group)));
    explanation += parenthesize(problem.getQuadratic().toLatex());
    if (problem.getQuadratic().countRealRoots() != 0) {
      explanation += " = \\\\ = ";
      explanation += formatAnswer(problem);
    }
    
    return explanation;
  }
  
  /**
   * With real roots, the whole leading coefficient is taken out so the remaining factors are
   * monic. Otherwise k is the gcd of |a| and |c|, negated when a is negative; for example, -4x^2-6
   * gives -2.
   */
  private int commonFactor(GroupingProblem problem) {
    if (problem.getQuadratic().countRealRoots() != 0) {
      return problem.getQuadratic().quadraticCoefficient();
    }
    
    int gcd = NumberTheory.gcd2(
        Math.abs(problem.getQuadratic().quadraticCoefficient()),
        Math.abs(problem.getQuadratic().constantCoefficient()));
    if (problem.getQuadratic().quadraticCoefficient() < 0) {
      return -gcd;
    }
    return gcd;
  }
  
  @Override public String formatSolution(Problem problem) {
    GroupingProblem theProblem = (GroupingProblem)checkNotNull(problem);
    if (theProblem.getMethod().equals(GroupingMethod.GROUPING_BY_TWO_TERMS)) {
      return explainGrouping(theProblem);
    }
    return explainSplitting(theProblem);
  }
  
  @Override public String formatProblem(Problem problem) {
    return ((GroupingProblem)checkNotNull(problem)).getFactor().toLatex();
  }
  
  @Override public String formatAnswer(Problem problem) {
    GroupingProblem theProblem = (GroupingProblem)checkNotNull(problem);
    Trinomial quadratic = theProblem.getQuadratic();
    String result = "";
    if (commonFactor(theProblem) != 1) {
      result += term(commonFactor(theProblem), true, "");
    }
    result += parenthesize(formatExpression(new Constant(theProblem.getGroup())));
    
    // Without real roots, the quadratic stays whole after each coefficient is divided by k; k is
    // the gcd here, so these divisions are exact.
    if (quadratic.countRealRoots() == 0) {
      Trinomial reducedQuadratic =
          new Trinomial(quadratic.quadraticCoefficient() / commonFactor(theProblem),
              quadratic.linearCoefficient() / commonFactor(theProblem),
              quadratic.constantCoefficient() / commonFactor(theProblem));
      return result + parenthesize(reducedQuadratic.toLatex());
    } else if (quadratic.countRealRoots() == 1) {
      Expression root;
      if (quadratic.hasSimpleRoots()) {
        root = quadratic.singleRoot();
      } else {
        // A double root, computed as -b/2a when it is not simple, prints as a squared factor, such
        // as (x+1)^{2} for x^2+2x+1.
        root = new FractionExpression(-quadratic.linearCoefficient(),
            quadratic.quadraticCoefficient() * 2).simplify();
      }
      return result + parenthesize(formatExpression(root)) + "^{2}";
    }
    
    Expression firstRoot, secondRoot;
    if (quadratic.hasSimpleRoots()) {
      firstRoot = quadratic.firstRoot();
      secondRoot = quadratic.secondRoot();
    } else {
      // This branch takes the roots as plus and minus the square root of -c/a; for 2x^2-3 that
      // prints 2(x-g)(x+\sqrt{3/2})(x-\sqrt{3/2}) once the leading 2 is in front.
      Expression imaginaryPart = new NegateExpression(new FractionExpression(
          quadratic.constantCoefficient(), quadratic.quadraticCoefficient()));
      imaginaryPart = new SquareRoot(imaginaryPart).simplify();
      firstRoot = new NegateExpression(imaginaryPart).simplify();
      secondRoot = imaginaryPart;
    }
    
    result += parenthesize(formatExpression(firstRoot));
    result += parenthesize(formatExpression(secondRoot));
    return result;
  }
  
}
