/*
 * Common base of the problem classes: it ties each to CombinatoricsTopic and provides a LaTeX
 * product string.
 */
package combinatorics;

import app.article.Exercise;
import app.article.Problem;

public abstract class CombinatoricsProblem implements Problem {
  @Override
  public Exercise getExercise() {
    return new CombinatoricsTopic();
  }

  public abstract CombinatoricsVariant getNumerator();

  // Writes the product (lower + 1) \cdot (lower + 2) \cdot ... \cdot upper.
  protected String productFormula(final int upper, final int lower) {
    final StringBuilder builder = new StringBuilder();

    // For upper 5 and lower 2 this yields 3 \cdot 4 \cdot 5.
    builder.append(lower + 1);

    for (int i = lower + 2; i <= upper; i++) {
      builder.append(" \\cdot ");
      builder.append(i);
    }

    return builder.toString();
  }

}
