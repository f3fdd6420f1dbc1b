/*
 * Wraps one generated radical expression tree as a Problem. The exercise, solution, order and
 * result articles are not stored but built on each call: the exercise is a new
 * RadicalRulesExercise, and the three articles come from ProblemFactory methods given this
 * problem.
 */
package app.radical;

import com.google.common.base.Preconditions;
import app.article.Article;
import app.article.Exercise;
import app.article.Problem;
import app.article.ProblemFactory;

public class RadicalProblem implements Problem {
  private final RadicalNode root;

  public RadicalProblem(RadicalNode root) {
    this.root = Preconditions.checkNotNull(root);
  }

  @Override
  public Exercise getExercise() {
    return new RadicalRulesExercise();
  }

  @Override
  public Article getSolution() {
    return ProblemFactory.createSolution(this);
  }

  public RadicalNode getRoot() {
    return root;
  }

  /**
   * Returns root.copy() rather than the stored root. RadicalRenderer.formatSolution steps through
   * this value, while formatProblem and formatAnswer read getRoot.
   */
  public RadicalNode getCurrent() {
    return (RadicalNode) root.copy();
  }

  @Override
  public Article getOrder() {
    return ProblemFactory.createOrder(this);
  }

  @Override
  public Article getResult() {
    return ProblemFactory.createResult(this);
  }
}
