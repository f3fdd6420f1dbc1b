/*
 * Renders a finite-limit problem as LaTeX. formatProblem shows the limit of the original rational
 * function. formatSolution builds an aligned chain that restates the problem, then writes each
 * side as the point's linear factor times the auxiliary polynomial. Next it drops the factor,
 * substitutes the point, and ends with the value from coefficientRatio. formatAnswer gives only
 * that final value. Every public method casts the Problem to FiniteLimitInstance, so another
 * Problem type throws ClassCastException and null throws NullPointerException.
 */
package app.math.limit;

import algebra.LinearFactor;
import algebra.Polynomial;
import algebra.RationalFunction;

import app.article.ExerciseSet;
import app.article.Problem;

import com.google.common.base.Preconditions;

import latex.AlignChainBuilder;
import latex.Latex;

public class FiniteLimitExplanation implements ExerciseSet {
  /**
   * Shows the factor explicitly on both sides before it is cancelled in the next step of the
   * chain.
   */
  private String formatCombinedExpression(LinearFactor factor, RationalFunction function) {
    String numer = formatSideExpression(factor, function.getNumerator());
    String deno = formatSideExpression(factor, function.getDenominator());
    return Latex.fraction(numer, deno);
  }

  private String formatSideExpression(LinearFactor factor, Polynomial poly) {
    // A side equal to the constant 1 is printed as the factor alone, with no product.
    if (poly.getDegree() == 0 && poly.getCoefficient(0) == 1) {
      return factor.toLatex();
    }
    String inter = "";
    // A factor whose constant coefficient is zero is printed bare. Any other factor is
    // parenthesized so it reads as one product operand.
    if (factor.getCoefficient(0) == 0) {
      inter += factor.toLatex();
    } else {
      inter += Latex.parenthesize(factor.toLatex());
    }
    // Non-constant or negative polynomials are set next to the factor in parentheses. For example,
    // x+2 gives factor(x+2), while a positive constant 3 gives factor \cdot 3.
    if (poly.getDegree() > 0 || poly.getCoefficient(0) < 0) {
      inter += Latex.parenthesize(poly.toLatex());
    } else {
      inter += " \\cdot ";
      inter += poly.toLatex();
    }
    return inter;
  }

  /**
   * Writes the auxiliary polynomials with the point substituted. When the denominator is exactly
   * 1, only the substituted numerator is shown.
   */
  private String formatCoefficientTerm(RationalFunction function, int point) {
    Polynomial deno = function.getDenominator();
    if (deno.getDegree() == 0 && deno.getCoefficient(0) == 1) {
      return function.getNumerator().toLatexWithValue(point);
    }

    String numer = function.getNumerator().toLatexWithValue(point);
    return Latex.fraction(numer, function.getDenominator().toLatexWithValue(point));
  }

  /**
   * Limit of the auxiliary function after cancellation. When the denominator is 1, only the
   * numerator appears.
   */
  private String formatLeadingTerm(RationalFunction function, int point) {
    Polynomial deno = function.getDenominator();
    String inner;
    if (deno.getDegree() == 0 && deno.getCoefficient(0) == 1) {
      inner = function.getNumerator().toLatex();
      // Wrap sums and differences in parentheses.
      if (inner.contains("+") || inner.contains("-")) {
        // A leading minus sign also matches the check above, so a negative constant is
        // parenthesized too.
        inner = Latex.parenthesize(inner);
      }
    } else {
      inner = function.toLatex();
    }
    return Latex.limit(String.valueOf(function.getVariable()),
                       String.valueOf(point),
                       inner);
  }

  /**
   * Built from the same variable and point that the instance divided out, so the shown factor
   * matches the cancelled one.
   */
  private LinearFactor makeSubstitution(FiniteLimitInstance problem) {
    return new LinearFactor(problem.getAuxiliaryPair().getVariable(), problem.getPoint());
  }

  public String formatSolution(Problem problem) {
    FiniteLimitInstance limit = (FiniteLimitInstance) Preconditions.checkNotNull(problem);
    RationalFunction functionPair = limit.getAuxiliaryPair();
    char variable = functionPair.getVariable();
    int point = limit.getPoint();
    AlignChainBuilder builder = new AlignChainBuilder();
    // Reuses formatProblem so the chain starts from the original, uncancelled function.
    builder.addLine(formatProblem(limit));
    builder.addLine(
        Latex.limit(
            String.valueOf(variable),
            String.valueOf(point),
            formatCombinedExpression(makeSubstitution(limit), functionPair)));
    builder.addLine(formatLeadingTerm(functionPair, point));
    builder.addLine(formatCoefficientTerm(functionPair, point));
    Polynomial deno = functionPair.getDenominator();
    // With a denominator of exactly 1, the evaluated fraction would be n over 1, so this step is
    // skipped.
    if (deno.getDegree() != 0 || deno.getCoefficient(0) != 1) {
      builder.addLine(
          Latex.fraction(
              String.valueOf(functionPair.getNumerator().evaluate(point)),
              String.valueOf(functionPair.getDenominator().evaluate(point))
          )
      );
    }
    // Same value as formatAnswer, so the chain and the answer agree.
    builder.addLine(functionPair.coefficientRatio(point).toLatex());
    return builder.build();
  }

  public String formatProblem(Problem problem) {
    FiniteLimitInstance limit = (FiniteLimitInstance) Preconditions.checkNotNull(problem);
    // Displays the original function but takes the variable name from the auxiliary pair.
    RationalFunction functionPair = limit.getFunctionPair();
    String var = String.valueOf(limit.getAuxiliaryPair().getVariable());
    return Latex.limit(var, String.valueOf(limit.getPoint()), functionPair.toLatex());
  }

  public String formatAnswer(Problem problem) {
    FiniteLimitInstance limit = (FiniteLimitInstance) Preconditions.checkNotNull(problem);
    return limit.getAuxiliaryPair().coefficientRatio(limit.getPoint()).toLatex();
  }
}
