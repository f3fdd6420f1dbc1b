/*
 * Base for both binomial task kinds. It links each task to a fresh BinomialDefinition and builds
 * the order, result and solution articles through ProblemFactory. Subclasses supply the parameters
 * and variant and may override getOrder.
 */
package app.math.binomial;

import algebra.Binomial;
import app.article.Article;
import app.article.Exercise;
import app.article.Problem;
import app.article.ProblemFactory;

public abstract class BinomialTask implements Problem {

  @Override
  public Exercise getExercise() {
    return new BinomialDefinition();
  }

  @Override
  public Article getOrder() {
    return ProblemFactory.createOrder(this);
  }

  @Override
  public Article getResult() {
    return ProblemFactory.createResult(this);
  }

  @Override
  public Article getSolution() {
    return ProblemFactory.createSolution(this);
  }

  public abstract Binomial getParameters();

  public abstract BinomialVariant getVariant();
}
