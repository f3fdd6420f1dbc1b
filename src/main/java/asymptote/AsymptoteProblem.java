package asymptote;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import algebra.Infinity;
import algebra.RationalFunction;

import app.article.Article;
import app.article.Problem;
import app.article.ProblemFactory;

/**
 * Represents the limit of a rational function {@link #bounds} at the
 * specified {@link #limit}.
 */
public abstract class AsymptoteProblem implements Problem {

  private final RationalFunction bounds;
  private final Infinity limit;

  /**
   * Creates a new asymptote problem for a rational function {@code bounds}
   * and an infinite {@code limit}.
   * @param bounds A rational function.
   * @param limit Defines the infinite point being considered.
   * @throws NullPointerException If {@code bounds} or {@code limit} is null.
   * @throws IllegalArgumentException If the degrees of the numerator and the
   * denominator of {@code bounds} differ by more than one.
   */
  public AsymptoteProblem(RationalFunction bounds, Infinity limit) {
    checkNotNull(bounds);
    // Only the degree difference is checked, so a numerator and denominator of degree 2 and 3
    // pass, while degrees 1 and 3 are rejected.
    checkArgument(
        Math.abs(bounds.getNumerator().getDegree() - bounds.getDenominator().getDegree()) <= 1);

    this.bounds = bounds;
    // The limit is checked only after the degree check, so a null limit with a badly shaped
    // function throws IllegalArgumentException first.
    this.limit = (Infinity) checkNotNull(limit);
  }

  @Override
  public Article getSolution() {
    // The article, order and result are all built by ProblemFactory from this problem's bounds and
    // limit.
    return ProblemFactory.createSolution(this);
  }

  /**
   * Returns the infinite point being considered.
   * @return An infinite point.
   */
  public Infinity getLimit() {
    return limit;
  }

  /**
   * Returns the rational function being considered.
   * @return A rational function.
   */
  public RationalFunction getBounds() {
    return bounds;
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
