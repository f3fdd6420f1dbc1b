/*
 * Turns a unit-prefix conversion problem into LaTeX: the task with a question mark, the answer,
 * and a step-by-step solution. Every quantity goes through formatQuantity, which joins a number
 * and a prefixed unit symbol with a thin space. The solution is a chain of aligned lines whose
 * middle steps depend on which prefixes are NONE.
 */
package unit.prefixes;

import com.google.common.base.Preconditions;

import app.article.ExerciseSet;
import app.article.Problem;

import algebra.SiPrefix;

import latex.AlignChainBuilder;
import latex.Latex;

import number.DecimalNumber;

public class PrefixFormatter implements ExerciseSet {

  private String formatQuantity(final String value, final SiPrefix unitPrefix,
                                final String baseUnitSymbol) {
    // the SiPrefix's symbol is written before the base unit symbol
    String result = value + "";

    // separate the value and the quantity
    result += "\\;";
    // Prefix symbol and base unit symbol form one text run, e.g. a prefix symbol k and unit g give
    // kg.
    result += latex.Latex.text(unitPrefix.getAsciiSymbol() + baseUnitSymbol);
    return result;
  }

  /**
   * Rewrites the original quantity as its number times the original prefix's power of ten, in the
   * bare base unit.
   */
  private String formatPowerFactor(final PrefixProblem problem) {
    // e.g. 1 (starting number) * 10^3
    String result = "" + problem.getOriginalNumber().toLatex();
    result += " \\cdot ";
    final String powerOfTenStr = powerOfTen(problem.getOriginalPrefix().getExponent());
    result += formatQuantity(powerOfTenStr, SiPrefix.NONE, problem.getBaseUnit().symbol());
    return result;
  }

  /**
   * Writes the conversion as a fraction: the original number, times its power of ten unless the
   * original prefix is NONE, over the resulting prefix's power of ten.
   */
  private String formatResultingPart(final PrefixProblem problem) {
    String numerator = problem.getOriginalNumber().toLatex();
    if (!problem.getOriginalPrefix().equals(SiPrefix.NONE)) {
      numerator += " \\cdot ";
      numerator += powerOfTen(problem.getOriginalPrefix().getExponent());
    }
    String result = "" + formatQuantity(
        Latex.fraction(numerator, powerOfTen(problem.getResultingPrefix().getExponent())),
        problem.getResultingPrefix(), problem.getBaseUnit().symbol());
    return result;
  }

  private String formatEquation(final PrefixProblem problem,
                                final boolean hideResultingNumber) {
    final String resultingNumber;
    if (hideResultingNumber) {
      resultingNumber = "?";
    } else {
      resultingNumber = problem.getResultingNumber().toLatex();
    }
    String result = "" + formatQuantity(problem.getOriginalNumber().toLatex(),
        problem.getOriginalPrefix(), problem.getBaseUnit().symbol());
    result += " = ";
    result += formatQuantity(resultingNumber, problem.getResultingPrefix(),
        problem.getBaseUnit().symbol());
    return result;
  }

  @Override
  public String formatSolution(final Problem p) {
    // The cast runs before the null check, so null fails in checkNotNull and another problem type
    // with ClassCastException.
    final PrefixProblem problem = Preconditions.checkNotNull(
        (PrefixProblem) p);

    AlignChainBuilder alignBuilder = new AlignChainBuilder();

    alignBuilder.addLine(formatQuantity(problem.getOriginalNumber().toLatex(),
        problem.getOriginalPrefix(), problem.getBaseUnit().symbol()));
    // With an original prefix and resulting NONE, the lines are the original quantity, the
    // power-of-ten form in the bare unit, and the result; the fraction line appears only when the
    // resulting prefix is not NONE.
    if (!problem.getOriginalPrefix().equals(SiPrefix.NONE)) {
      alignBuilder.addLine(formatPowerFactor(problem));
    }
    if (!problem.getResultingPrefix().equals(SiPrefix.NONE)) {
      alignBuilder.addLine(formatResultingPart(problem));
    }
    alignBuilder.addLine(formatQuantity(problem.getResultingNumber().toLatex(),
        problem.getResultingPrefix(), problem.getBaseUnit().symbol()));

    return alignBuilder.build();
  }

  @Override
  public String formatProblem(final Problem p) {
    return formatEquation(Preconditions.checkNotNull((PrefixProblem) p), true);
  }

  @Override
  public String formatAnswer(final Problem p) {
    return formatEquation(Preconditions.checkNotNull((PrefixProblem) p), false);
  }

  /**
   * Formats the power of ten with the given exponent as a latex number.
   */
  public String powerOfTen(final int exponent) {
    // Shifts the decimal one by exponent places, the same shift PrefixProblem uses to move numbers
    // between prefixes.
    return DecimalNumber.valueOf(1).shift(exponent).toLatex();
  }
}
