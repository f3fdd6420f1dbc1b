package quanedor.formulas;

import algebra.Trinomial;

import app.article.Exercise;
import app.article.Problem;

/**
 * Base for all Vieta's-formula problems. Subclasses expose the trinomial and the variant that
 * QuanedorTopic uses to refill its inputs.
 */
public abstract class QuanedorTask implements Problem {

  @Override
  public Exercise getExercise() {
    return new QuanedorExercise();
  }

  public abstract Trinomial getEquation();

  public abstract QuanedorTaskType getVariant();
}
