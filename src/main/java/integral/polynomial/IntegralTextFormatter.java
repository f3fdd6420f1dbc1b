/*
 * Renders an integration problem as LaTeX: the statement, the answer, and a solution that
 * appendIntegralSteps lays out in aligned lines. The steps go from the whole integral, to one
 * integral per term, to each term raised one power over its new exponent, to the simplified
 * primitive plus c. The answer and the last solution line both come from
 * formatIntegrationConstant, so they match.
 */
package integral.polynomial;

import com.google.common.base.Preconditions;

import algebra.Monomial;
import algebra.Polynomial;
import algebra.ExpressionPolynomial;

import app.article.ExerciseSet;
import app.article.Problem;

import latex.AlignChainBuilder;
import latex.Latex;

import render.notation.set.LocaleManager;

public class IntegralTextFormatter implements ExerciseSet {

  private String formatTerm(Polynomial polynomial) {
    String latexPolynomial = polynomial.toLatex();
    // Only sums are parenthesized, so the integral sign covers every term; a single term such as
    // 3x^2 stays bare.
    String latexTerm = polynomial.getTermCount() > 1 ? Latex.parenthesize(latexPolynomial)
        : latexPolynomial;
    return Latex.indefiniteIntegral(latexTerm, String.valueOf(polynomial.getVariable()));
  }

  private String functionLabel(Polynomial polynomial) {
    return LocaleManager.getInstance().getSymbols().pSymbol() + "("
        + polynomial.getVariable() + ")";
  }

  @Override
  public String formatSolution(Problem exercise) {
    Polynomial polynomial =
        ((IntegralExercise) Preconditions.checkNotNull(exercise)).getPolynomial();
    String variableLabel = String.valueOf(polynomial.getVariable());
    AlignChainBuilder builder = new AlignChainBuilder();
    builder.addLine(Latex.indefiniteIntegral(functionLabel(polynomial), variableLabel));
    appendIntegralSteps(builder, polynomial);
    return builder.build();
  }

  @Override
  public String formatProblem(Problem exercise) {
    Polynomial polynomial =
        ((IntegralExercise) Preconditions.checkNotNull(exercise)).getPolynomial();
    return functionLabel(polynomial) + " = " + polynomial.toLatex();
  }

  @Override
  public String formatAnswer(Problem problem) {
    Polynomial polynomial =
        ((IntegralExercise) Preconditions.checkNotNull(problem)).getPolynomial();

    return formatIntegrationConstant(new ExpressionPolynomial(polynomial).integral());
  }

  protected void appendIntegralSteps(AlignChainBuilder builder, Polynomial polynomial) {
    String variable = String.valueOf(polynomial.getVariable());
    builder.addLine(formatTerm(polynomial));
    // The per-term line is skipped for the zero polynomial, which has no nonzero term to list.
    if (!polynomial.isZero()) {
      String line = "";
      for (int exponent = polynomial.getDegree(); exponent >= 0; exponent--) {
        int coefficient = polynomial.getCoefficient(exponent);
        if (coefficient != 0) {
          // Only the leading term keeps its sign in the coefficient; later terms show it as " - "
          // or " + " before the absolute value, so 6x^2 - 4x + 1 gives 6, then minus and 4, then
          // plus and 1.
          if (exponent != polynomial.getDegree()) {
            line += coefficient < 0 ? " - " : " + ";
            coefficient = Math.abs(coefficient);
          }
          Monomial term = new Monomial(coefficient, new String[]{variable}, new int[]{exponent});
          line += Latex.indefiniteIntegral(term.toLatex(), variable);
        }
      }
      builder.addLine(line);
    }
    String integratedTerm = "";
    for (int exponent = polynomial.getDegree(); exponent >= 0; exponent--) {
      int coefficient = polynomial.getCoefficient(exponent);
      // The leading exponent is written even when its coefficient is zero, and the fractions stay
      // unreduced, so 6x^2 - 4x + 1 gives 6/3 x^3 - 4/2 x^2 + 1/1 x^1.
      if (coefficient != 0 || exponent == polynomial.getDegree()) {
        if (exponent != polynomial.getDegree()) {
          integratedTerm += coefficient < 0 ? " - " : " + ";
          coefficient = Math.abs(coefficient);
        }
        integratedTerm +=
            Latex.fraction(String.valueOf(coefficient), String.valueOf(exponent + 1)) +
                Latex.power(variable, exponent + 1);
      }
    }
    integratedTerm += " + c";
    builder.addLine(integratedTerm);
    ExpressionPolynomial integral = new ExpressionPolynomial(polynomial).integral();
    builder.addLine(formatIntegrationConstant(integral));
  }

  protected String formatIntegrationConstant(ExpressionPolynomial primitive) {
    // A zero primitive prints as c alone rather than a zero followed by +c.
    if (primitive.isZero()) {
      return "c";
    }
    return primitive.toLatex() + "+c";
  }
}
