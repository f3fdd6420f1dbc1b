/*
 * Holds one polynomial as an integration problem. The exercise is a new IntegralOfPolynomialTheory
 * on each call, and ProblemFactory builds the solution, order and result articles from this
 * object.
 */
package integral.polynomial;

import com.google.common.base.Preconditions;

import algebra.Polynomial;

import app.article.Article;
import app.article.Exercise;
import app.article.Problem;
import app.article.ProblemFactory;

public class IntegralExercise implements Problem {

  private final Polynomial polynomial;

  public IntegralExercise(Polynomial polynomial) {
    // A null polynomial fails here with NullPointerException, so getPolynomial never yields null.
    this.polynomial = (Polynomial) Preconditions.checkNotNull(polynomial);
  }

  @Override
  public Exercise getExercise() {
    return new IntegralOfPolynomialTheory();
  }

  @Override
  public Article getSolution() {
    return ProblemFactory.createSolution(this);
  }

  public Polynomial getPolynomial() {
    return polynomial;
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
