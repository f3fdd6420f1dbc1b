/*
 * Wraps a non-null polynomial as a derivative problem. It hands out the matching exercise
 * definition and delegates solution, order and result articles to ProblemFactory, passing itself.
 */
package exercise.derivative;

import static com.google.common.base.Preconditions.checkNotNull;

import app.article.Article;
import app.article.Exercise;
import app.article.Problem;
import app.article.ProblemFactory;

import algebra.Polynomial;

public class PolynomialProblem implements Problem {

  private final Polynomial polynomial;

  public PolynomialProblem(Polynomial polynomial) {
    // The null check at construction means the formatter and input provider can read getPolynomial
    // without checking it.
    this.polynomial = checkNotNull(polynomial);
  }

  @Override
  public Exercise getExercise() {
    // A new exercise definition is created on every call, and no instance is cached.
    return new DerivativeExerciseDefinition();
  }

  @Override
  public Article getSolution() {
    return ProblemFactory.createSolution(this);
  }

  public Polynomial getPolynomial() {
    return this.polynomial;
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
