/*
 * Renders binomial tasks as LaTeX. For CALCULATE_VALUE the solution is the Binomial's own
 * step-by-step text. For UNKNOWN_N it derives the equation C(x,2) = v line by line, reduces it to
 * x² − x − 2v = 0 and lists the quadratic's roots, flagging the negative ones. The problem text is
 * empty, and the answer is either "x = n" or the coefficient followed by its value.
 */
package app.math.binomial;

import algebra.Binomial;
import algebra.Trinomial;
import app.article.ExerciseSet;
import app.article.Problem;
import com.google.common.base.Preconditions;
import latex.Latex;

public class BinomialLatexRenderer implements ExerciseSet {


  private String buildDerivation(Binomial binomial) {
    StringBuilder b = new StringBuilder();
    b.append("\\begin{align}");
    b.append(Latex.binomial("x", String.valueOf(binomial.getLower())));
    b.append(" &= ");
    b.append(binomial.value());
    b.append(" \\\\ ");
    // 2! is written directly, which matches because every UNKNOWN_N task built by the generator or
    // by findN has lower index 2.
    b.append(Latex.fraction("x!", "2! \\cdot " + Latex.parenthesize("x - 2") + "!"));
    b.append(" &= ");
    b.append(binomial.value());
    b.append(" \\\\ ");
    String cancelTerm = Latex.strikeThrough(Latex.parenthesize("x - 2") + "!");
    b.append(Latex.fraction(cancelTerm + " \\cdot " + Latex.parenthesize("x - 1") + " \\cdot x",
        "2! \\cdot " + cancelTerm));
    b.append(" &= ");
    b.append(binomial.value());
    b.append(" \\\\ ");
    b.append(Latex.fraction(Latex.parenthesize("x - 1") + " \\cdot x", "2"));
    b.append(" &= ");
    b.append(binomial.value());
    b.append(" \\\\ ");
    b.append("x^2 - x &= ");
    b.append(binomial.value() * 2);
    b.append(" \\\\ ");
    // x(x−1)/2 = v rearranges to x² − x − 2v = 0. For v 6 this is x² − x − 12 = 0, with roots −3
    // and 4, and −3 gets the "< 0" mark.
    Trinomial expression = new Trinomial(1, -1, -2 * binomial.value());
    b.append(expression.toLatex());
    b.append(" &= 0");
    b.append("\\end{align}");
    b.append(" \\\\ ");
    b.append(expression.factorForm());
    b.append(" \\\\ ");
    b.append(expression.describeRootsDiscriminant());
    // With two roots, list both and mark the negative ones
    if (expression.discriminant() > 0) {
      b.append(" \\\\ ");
      b.append(expression.describeRootMinus());
      if (expression.firstRoot().isNegative()) {
        b.append(" < 0");
      }
      b.append(" \\\\ ");
      b.append(expression.describeRootPlus());
      if (expression.secondRoot().isNegative()) {
        b.append(" < 0");
      }
    }
    return b.toString();
  }

  @Override
  public String formatSolution(Problem problem) {
    BinomialTask task = (BinomialTask) Preconditions.checkNotNull(problem);
    switch (task.getVariant()) {
      case CALCULATE_VALUE:{
        return task.getParameters().stepByStep(null);
      }
      case UNKNOWN_N:
      default:{
        return buildDerivation(task.getParameters());
      }
    }
  }

  @Override
  public String formatProblem(Problem problem) {
    Preconditions.checkNotNull(problem);
    return "";
  }

  @Override
  public String formatAnswer(Problem problem) {
    BinomialTask task = (BinomialTask) Preconditions.checkNotNull(problem);
    Binomial binomial = task.getParameters();
    StringBuilder b = new StringBuilder();
    // Both enum constants have a case here; any other variant would leave the answer empty.
    switch (task.getVariant()) {
      case UNKNOWN_N:{
        b.append("x = ");
        b.append(binomial.getUpper());
        break;
      }
      case CALCULATE_VALUE:{
        b.append(binomial.format());
        b.append(" = ");
        b.append(binomial.value());
        break;
      }
    }
    return b.toString();
  }



}
