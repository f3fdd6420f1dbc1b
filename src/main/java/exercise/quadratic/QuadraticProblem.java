/*
 * Represents a quadratic equation problem built around a non-null trinomial. It produces three
 * articles: the task statement, a worked solution, and a result whose wording and content depend
 * on the number of real roots the trinomial reports. Each article is rebuilt from the equation on
 * every call.
 */
package exercise.quadratic;

import static com.google.common.base.Preconditions.checkNotNull;

import app.article.Article;
import app.article.Article.ArticleBuilder;
import app.article.Exercise;
import app.article.Problem;

import algebra.Trinomial;

public class QuadraticProblem implements Problem {

  private final Trinomial equation;

  public QuadraticProblem(Trinomial equation) {
    this.equation = checkNotNull(equation);
  }

  /**
   * Lists x_1 and x_2 for two roots, x_0 for one root, and the empty set otherwise, wrapped in a
   * LaTeX array.
   */
  private String formatSolutions() {
    String result = "";
    result += "\\begin{array}{l} ";
    if (equation.countRealRoots() == 2) {
      result += "x_1 = ";
      result += equation.firstRoot().toLatex();
      result += "\\\\";
      result += "x_2 = ";
      result += equation.secondRoot().toLatex();
    } else if (equation.countRealRoots() == 1) {
      result += "x_0 = ";
      result += equation.singleRoot().toLatex();
    } else {
      result += "x \\in \\emptyset";
    }
    result += "\\end{array}";

    return result;
  }

  /**
   * Starts with the trinomial's factor form. For two roots it then adds the discriminant and both
   * root derivations, and for one root it adds the single-root description.
   */
  private String formatEquation() {
    String result = "";
    result += "\\begin{array}{l} ";
    result += equation.factorForm();
    result += " \\\\ ";
    if (equation.countRealRoots() == 2) {
      result += equation.describeRootsDiscriminant();
      result += " \\\\ ";
      result += equation.describeRootMinus();
      result += " \\\\ ";
      result += equation.describeRootPlus();
    } else if (equation.countRealRoots() == 1) {
      result += equation.describeSingleRoot();
    } else if (equation.countRealRoots() == 0) {
      result += "x \\in \\emptyset";
    }
    result += "\\end{array}";

    return result;
  }

  @Override
  public Exercise getExercise() {
    return new QuadraticExerciseDefinition();
  }

  @Override
  public Article getSolution() {
    ArticleBuilder builder = new ArticleBuilder();
    builder.addText(formatEquation());
    return builder.build();
  }

  @Override
  public final Article getOrder() {
    ArticleBuilder builder = new ArticleBuilder();
    builder.addTextId("order_quadratic_equation");
    // The order states the trinomial set equal to zero, after a localized text id.
    builder.addText(getEquation().toLatex() + " = 0");

    return builder.build();
  }

  public Trinomial getEquation() {
    return equation;
  }

  @Override
  public final Article getResult() {
    ArticleBuilder builder = new ArticleBuilder();
    // The text id suffix 2, 1 or 0 follows the real-root count, and any count other than 2 or 1
    // falls into the 0 case.
    if (equation.countRealRoots() == 2) {
      builder.addTextId("result_comment_quadratic_equation_2");
    } else if (equation.countRealRoots() == 1) {
      builder.addTextId("result_comment_quadratic_equation_1");
    } else {
      builder.addTextId("result_comment_quadratic_equation_0");
    }
    builder.addText(formatSolutions());

    return builder.build();
  }

}
