/*
 * Renders asymptote problems as LaTeX: the problem as a limit of the rational function, the answer
 * from the degrees and leading coefficients, and the solution as a chain of aligned lines.
 * renderSteps divides numerator and denominator by the variable raised to the denominator degree.
 * It then shows the factored form, the simplified quotient, each term's limit, each side's limit
 * and the result. The term helpers all go through joinTerms, which passes each nonzero term to a
 * TermFormatter lambda.
 */
package asymptote;

import static com.google.common.base.Preconditions.checkNotNull;

import algebra.Infinity;
import algebra.Monomial;
import algebra.Polynomial;
import algebra.RationalFunction;

import app.article.ExerciseSet;
import app.article.Problem;

import latex.AlignChainBuilder;
import latex.Latex;

import math.expression.FractionExpression;
import math.expression.Expression;

/**
 * Handles the construction on LaTeX strings of {@link AsymptoteProblem}
 * tutorials and problems.
 */
public class AsymptoteFormatter implements ExerciseSet {

  /**
   * Formats one nonzero term; the coefficient keeps its sign, and firstTerm is true only for the
   * highest nonzero term written.
   */
  private static interface TermFormatter {

    String format(char variable, int index, int coefficient, boolean firstTerm);
  }

  /**
   * Puts text in a superscript under a north-east arrow for the numerator, or in a subscript over
   * a south-east arrow for the denominator, marking where a term tends; "0" in the numerator gives
   * ^{{{}_{\nearrow}}^{0}}.
   */
  private String wrapScript(String text, boolean isNominator) {
    String scriptFormat = "";
    if (isNominator) {
      scriptFormat += "^{{{}_{\\nearrow}}^{";
    } else {
      scriptFormat += "_{{{}^{\\searrow}}_{";
    }
    scriptFormat += text;
    scriptFormat += "}}";
    return scriptFormat;
  }

  /**
   * Once divided by the variable to the power degree, higher terms tend to the limit, the term at
   * degree leaves its absolute coefficient, and lower terms give 0. The sign goes to Latex.term
   * separately, so a negative term at negative infinity is parenthesized to keep the two minus
   * signs apart.
   */
  private String formatLimitTerms(Polynomial polynomial, Infinity limit, int degree) {
    if (polynomial.isZero()) {
      return "0";
    }
    return joinTerms(polynomial, (variable, index, coefficient, firstTerm) -> {
      String value;
      if (index > degree) {
        if (coefficient < 0 && limit.equals(Infinity.NEGATIVE_INFINITY)) {
          value = Latex.parenthesize(limit.toLatex());
        } else {
          value = limit.toLatex();
        }
      } else if (index == degree) {
        value = String.valueOf(Math.abs(coefficient));
      } else {
        value = "0";
      }
      return Latex.term(Integer.compare(coefficient, 0), firstTerm, value);
    });
  }

  /**
   * Writes each term as its absolute-valued monomial over term, with the sign passed on its own;
   * with term x^2, -4x becomes a negative term 4x over x^2.
   */
  private String formatVariableTerms(Polynomial polynomial, String term) {
    if (polynomial.isZero()) {
      return "0";
    }
    return joinTerms(polynomial, (variable, index, coefficient, firstTerm) -> {
      String monomial =
          new Monomial(Math.abs(coefficient), new String[] {String.valueOf(variable)}, new int[] {
              index
          }).toLatex();
      String value = Latex.fraction(monomial, term);
      return Latex.term(Integer.compare(coefficient, 0), firstTerm, value);
    });
  }

  /**
   * Writes the quotient after cancelling the variable to the power degree: a higher term becomes
   * its coefficient times the variable, tending to the limit; the term at degree stays a number; a
   * lower term becomes the coefficient over the remaining power, tending to 0, so with degree 2
   * the constant 3 becomes 3 over x^2.
   */
  private String formatRemainder(Polynomial polynomial, Infinity limit, int degree,
      boolean isNominator) {
    if (polynomial.isZero()) {
      return "0";
    }
    return joinTerms(polynomial, (variable, index, coefficient, firstTerm) -> {
      String value;
      if (index > degree) {
        value = Latex.parenthesize(Latex.term(Math.abs(coefficient), true, String.valueOf(variable)))
            + wrapScript(limit.toLatex(), isNominator);
      } else if (index == degree) {
        value = String.valueOf(Math.abs(coefficient));
      } else {
        String quotient = Latex.fraction(String.valueOf(Math.abs(coefficient)),
            Latex.powerOfChar(variable, degree - index));
        value = Latex.parenthesize(quotient) + wrapScript("0", isNominator);
      }
      return Latex.term(Integer.compare(coefficient, 0), firstTerm, value);
    });
  }

  /**
   * Equal degrees give the leading-coefficient fraction and a lower numerator degree gives 0. A
   * higher one gives infinity: 2x^2 over -3x at negative infinity compares false with false, so
   * the result is \infty.
   */
  private String formatLimit(RationalFunction function, Infinity limit) {
    Polynomial nominator = function.getNumerator();
    Polynomial denominator = function.getDenominator();
    int nominatorDegree = nominator.getDegree();
    int denominatorDegree = denominator.getDegree();

    Expression expression = new FractionExpression(nominator.getCoefficient(nominatorDegree),
        denominator.getCoefficient(denominatorDegree)).build();
    if (nominatorDegree == denominatorDegree) {
      return expression.toLatex();
    }
    if (nominatorDegree < denominatorDegree) {
      return "0";
    }
    // The sign of the leading coefficients' fraction decides the sign of infinity, and the result
    // flips at negative infinity.
    return (expression.isPositive() == limit.equals(Infinity.POSITIVE_INFINITY)) ? "\\infty"
        : "-\\infty";
  }

  /**
   * Gives one side's limit after division by the variable to the power degree: -4x^2 with degree 1
   * at negative infinity compares false with false and returns \infty, as -4x does.
   */
  private String formatDegreeLimit(Polynomial polynomial, Infinity limit, int degree) {
    int polynomialDegree = polynomial.getDegree();
    int leadingCoefficient = polynomial.getCoefficient(polynomialDegree);
    if (polynomialDegree == degree) {
      return String.valueOf(leadingCoefficient);
    }
    if (polynomialDegree < degree) {
      return "0";
    }
    return (leadingCoefficient > 0 == limit.equals(Infinity.POSITIVE_INFINITY))
        ? "\\infty"
        : "-\\infty";
  }

  /**
   * Walks degrees from high to low and skips zero coefficients, so a zero polynomial yields an
   * empty string; this is why each caller tests isZero first.
   */
  private String joinTerms(Polynomial polynomial, TermFormatter formatter) {
    char variable = polynomial.getVariable();
    StringBuilder newString = new StringBuilder();
    boolean firstTerm = true;
    for (int i = polynomial.getDegree(); i >= 0; i--) {
      int coefficient = polynomial.getCoefficient(i);
      if (coefficient == 0) {
        continue;
      }
      newString.append(formatter.format(variable, i, coefficient, firstTerm));
      firstTerm = false;
    }
    return newString.toString();
  }

  @Override
  public String formatSolution(Problem problem) {
    // First we process and convert data into LaTeX.
    AsymptoteProblem asymptote = (AsymptoteProblem) checkNotNull(problem);
    AlignChainBuilder builder = new AlignChainBuilder();
    renderSteps(asymptote.getBounds(), asymptote.getLimit(), builder);
    return builder.build();
  }

  @Override
  public String formatProblem(Problem problem) {
    // First we process and convert data into LaTeX.
    AsymptoteProblem asymptote = (AsymptoteProblem) checkNotNull(problem);
    return Latex.limit(String.valueOf(asymptote.getBounds().getVariable()),
        asymptote.getLimit().toLatex(), asymptote.getBounds().toLatex());
  }

  @Override
  public String formatAnswer(Problem problem) {
    // First we process and convert data into LaTeX.
    AsymptoteProblem asymptote = (AsymptoteProblem) checkNotNull(problem);
    return formatLimit(asymptote.getBounds(), asymptote.getLimit());
  }

  public void renderSteps(RationalFunction function, Infinity limit, AlignChainBuilder builder) {
    char variable = function.getVariable();
    Polynomial nominator = function.getNumerator();
    Polynomial denominator = function.getDenominator();
    int denominatorDegree = denominator.getDegree();
    // Every later step divides both sides by this power of the denominator degree.
    String variableDegree = Latex.powerOfChar(variable, denominatorDegree);

    builder.addLine(Latex.limit(String.valueOf(function.getVariable()), limit.toLatex(),
        function.toLatex()));
    // Skipped when both polynomials are constants.
    if (nominator.getDegree() != 0 || denominatorDegree != 0) {
      // Only shown when the power term is not empty.
      if (!variableDegree.isEmpty()) {
        String nominatorFraction =
            Latex.strikeThrough(variableDegree) + " \\cdot " + Latex.parenthesize(
                formatVariableTerms(nominator, variableDegree));
        String denominatorFraction =
            Latex.strikeThrough(variableDegree) + " \\cdot " + Latex.parenthesize(
                formatVariableTerms(denominator, variableDegree));
        builder.addLine(Latex.limit(String.valueOf(variable), limit.toLatex(),
            Latex.fraction(nominatorFraction, denominatorFraction)));
      }

      builder.addLine(Latex.limit(String.valueOf(variable), limit.toLatex(), Latex.fraction(
          formatRemainder(nominator, limit, denominatorDegree, true),
          formatRemainder(denominator, limit, denominatorDegree, false))));
    }
    // Each term replaced by its own limit.
    builder.addLine(Latex.fraction(formatLimitTerms(nominator, limit, denominatorDegree),
        formatLimitTerms(denominator, limit, denominatorDegree)));
    // Each side collapsed to one limit, followed by the final answer.
    builder.addLine(Latex.fraction(formatDegreeLimit(nominator, limit, denominatorDegree),
        formatDegreeLimit(denominator, limit, denominatorDegree)));
    builder.addLine(formatLimit(function, limit));
  }
}
