/*
 * Renders a polynomial problem, its answer and a step-by-step derivative as LaTeX. formatSolution
 * chains these aligned lines: the prime call p'(x), the primed polynomial, then the term-wise
 * split and the power-rule expansion, and finally the computed derivative. The two middle lines
 * are skipped for a constant polynomial.
 */
package exercise.derivative;

import static com.google.common.base.Preconditions.checkNotNull;

import app.article.ExerciseSet;
import app.article.Problem;

import render.notation.set.LocaleManager;

import algebra.Monomial;
import algebra.Polynomial;

import latex.AlignChainBuilder;
import latex.Latex;

public class DerivativeFormatter implements ExerciseSet {

  /**
   * Builds the localized function symbol followed by '(variable)', giving something like p'(x).
   */
  private String formatPrimeCall(Polynomial polynomial) {
    String primeCall = "";
    primeCall += LocaleManager.getInstance().getSymbols().pSymbol();
    primeCall += "'(";
    primeCall += polynomial.getVariable();
    primeCall += ")";

    return primeCall;
  }

  /**
   * Walks powers from the degree down to 0 and skips zero coefficients, wrapping each remaining
   * term as (term)'. The " + " is left out only before the degree term, so the first printed term
   * has no leading separator.
   */
  private String formatDerivativeTerms(Polynomial polynomial) {
    StringBuilder result = new StringBuilder();
    for (int power = polynomial.getDegree(); power >= 0; power--) {
      if (polynomial.getCoefficient(power) != 0) {
        if (power != polynomial.getDegree()) {
          result.append(" + ");
        }
        Monomial monomial = new Monomial(polynomial.getCoefficient(power),
            new String[] {String.valueOf(polynomial.getVariable())}, new int[] {power});
        result.append(Latex.parenthesize(monomial.toLatex()));
        result.append("'");
      }
    }

    return result.toString();
  }

  /**
   * Applies the power rule to each nonzero term with power ≥ 1. For coefficient 3 at power 2 it
   * appends "3 \cdot " and then the monomial with coefficient 2 and exponent 1. A coefficient of
   * -2 at power 1 appends " -2 \cdot " and relies on the number's own minus sign, while positive
   * coefficients get an explicit "+".
   */
  private String formatDerivativeExpansion(Polynomial polynomial) {
    StringBuilder result = new StringBuilder();
    for (int power = polynomial.getDegree(); power > 0; power--) {
      if (polynomial.getCoefficient(power) != 0) {
        if (power != polynomial.getDegree()) {
          result.append(" ");
          if (polynomial.getCoefficient(power) > 0) {
            result.append("+");
          }
        }
        if (polynomial.getCoefficient(power) != 1) {
          result.append(polynomial.getCoefficient(power));
          result.append(" \\cdot ");
        }
        Monomial monomial = new Monomial(power, new String[] {String.valueOf(polynomial.getVariable())},
            new int[] {power - 1});
        result.append(monomial.toLatex());
      }
    }
    // the constant term's derivative is shown as an explicit zero
    if (polynomial.getCoefficient(0) != 0) {
      result.append(" + 0");
    }

    return result.toString();
  }

  @Override
  public String formatSolution(Problem problem) {
    Polynomial polynomial = ((PolynomialProblem) checkNotNull(problem)).getPolynomial();

    AlignChainBuilder formatter = new AlignChainBuilder();
    formatter.addLine(formatPrimeCall(polynomial));
    formatter.addLine(Latex.parenthesize(polynomial.toLatex()) + "'");
    // A degree-0 polynomial has no terms to differentiate, so the chain jumps straight to the
    // derivative.
    if (polynomial.getDegree() != 0) {
      formatter.addLine(formatDerivativeTerms(polynomial));
      formatter.addLine(formatDerivativeExpansion(polynomial));
    }
    formatter.addLine(polynomial.derivative().toLatex());

    return formatter.build();
  }

  @Override
  public String formatProblem(Problem problem) {
    Polynomial polynomial = ((PolynomialProblem) checkNotNull(problem)).getPolynomial();
    String result = "";
    result += LocaleManager.getInstance().getSymbols().pSymbol();
    result += "(";
    result += polynomial.getVariable();
    result += ") = ";
    result += polynomial.toLatex();

    return result;
  }

  @Override
  public String formatAnswer(Problem problem) {
    Polynomial polynomial = ((PolynomialProblem) checkNotNull(problem)).getPolynomial();
    Polynomial derivative = polynomial.derivative();

    String result = "";
    // The prime call uses the derivative's variable, which is then followed by its LaTeX form.
    result += formatPrimeCall(derivative);
    result += " = ";
    result += derivative.toLatex();

    return result;
  }

}
