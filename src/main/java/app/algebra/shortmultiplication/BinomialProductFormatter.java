/*
 * Turns a BinomialProduct into LaTeX strings for the question, the final answer and a worked
 * solution. formatSolution chains three lines: the factored form, a middle step with the squared
 * terms and the cross term 2·first·second left unevaluated, and then the answer from formatAnswer.
 * The middle step is dropped when its text matches the answer. In every method the kind value
 * picks the pattern: 1 and 2 are the square of a sum or a difference, and 3 is the sum times the
 * difference.
 */
package app.algebra.shortmultiplication;

import algebra.Monomial;
import app.article.ExerciseSet;
import app.article.Problem;
import latex.AlignChainBuilder;

public class BinomialProductFormatter implements ExerciseSet {

  @Override
  public String formatSolution(Problem problem) {
    // The cast requires a BinomialProduct; any other Problem throws ClassCastException.
    BinomialProduct product = (BinomialProduct) problem;
    AlignChainBuilder builder = new AlignChainBuilder();
    builder.addLine(renderFactors(product));
    String result = "";
    result += renderSquare(product.getFirst());
    if (product.getKind() == 1) {
      result += " + ";
    }
    if (product.getKind() == 2) {
      result += " - ";
    }
    // Only the squares get a cross term; for kind 3 the cross terms cancel, leaving first² -
    // second².
    if (product.getKind() == 1 || product.getKind() == 2) {
      result += "2 \\cdot ";
      result += product.getFirst().toLatex();
      result += " \\cdot ";
      result += product.getSecond().toLatex();
    }
    if (product.getKind() == 1 || product.getKind() == 2) {
      result += " + ";
    }
    if (product.getKind() == 3) {
      result += " - ";
    }
    result += renderSquare(product.getSecond());
    // Skipping an identical middle line keeps the align chain from printing the same expression
    // twice.
    if (!result.equals(formatAnswer(product))) {
      builder.addLine(result);
    }
    builder.addLine(formatAnswer(product));
    return builder.build();
  }

  @Override
  public String formatProblem(Problem problem) {
    BinomialProduct product = (BinomialProduct) problem;
    String result = "";
    result += renderFactors(product);
    result += "= ?";
    return result;
  }

  @Override
  public String formatAnswer(Problem problem) {
    BinomialProduct product = (BinomialProduct) problem;
    String result = "";
    result += product.getFirst().square().toLatex();
    if (product.getKind() == 1) {
      result += " + ";
    }
    if (product.getKind() == 2) {
      result += " - ";
    }
    if (product.getKind() == 1 || product.getKind() == 2) {
      // The cross term here comes from first.multiply(2, second), while formatSolution writes 2
      // \cdot first \cdot second unevaluated.
      result += product.getFirst().multiply(2, product.getSecond()).toLatex();
    }
    if (product.getKind() == 1 || product.getKind() == 2) {
      result += " + ";
    }
    if (product.getKind() == 3) {
      result += " - ";
    }
    result += product.getSecond().square().toLatex();
    return result;
  }

  protected String renderFactors(BinomialProduct product) {
    String result = "";
    // A kind outside 1 to 3 matches no case and yields an empty string.
    switch (product.getKind()) {
      case 1:
      case 2:
        result += "(";
        result += product.getFirst().toLatex();
        if (product.getKind() == 1) {
          result += "+";
        }
        if (product.getKind() == 2) {
          result += "-";
        }
        result += product.getSecond().toLatex();
        result += ")^2";
        break;
      case 3:
        result += "(";
        result += product.getFirst().toLatex();
        result += "+";
        result += product.getSecond().toLatex();
        result += ")(";
        result += product.getFirst().toLatex();
        result += "-";
        result += product.getSecond().toLatex();
        result += ")";
        break;
    }
    return result;
  }

  protected String renderSquare(Monomial monomial) {
    // Parentheses go only on a nonzero monomial with some nonzero exponent, unless it is a single
    // variable with coefficient 1 and exponent 1. So x renders as x^{2}, 3x renders as (3x)^{2},
    // and a plain number gets no parentheses.
    boolean usesParentheses =
        monomial.hasNonZeroExponent()
            && monomial.getCoefficient() != 0
            && (monomial.getCoefficient() != 1
            || monomial.getVariableCount() != 1
            || monomial.getExponent(0) != 1);
    String result = "";
    if (usesParentheses) {
      result += "(";
    }
    result += monomial.toLatex();
    if (usesParentheses) {
      result += ")";
    }
    result += "^{2}";
    return result;
  }
}
