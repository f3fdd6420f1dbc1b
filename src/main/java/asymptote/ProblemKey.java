package asymptote;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import app.article.GeneratorSettings;
import app.article.IntRange;
import app.article.VariantArray;

/**
 * Associates a special {@link ProblemType} with an {@link IntRange} to
 * notify which random asymptote problems should be generated.
 */
public class ProblemKey implements GeneratorSettings {

  private final IntRange range;
  private final VariantArray problem;

  /**
   * Creates a new asymptote problem discriminator for a a special
   * {@code problem} and an {@code range}.
   * @param problem A special asymptote problem type.
   * @param range The possible difficulty ranges.
   * @throws NullPointerException If {@code problem} or {@code range} is null.
   * @throws IllegalArgumentException If the lower limit of {@code range}
   * is smaller than 1.
   */
  public ProblemKey(VariantArray problem, IntRange range) {
    checkNotNull(problem);
    checkNotNull(range);
    // A range starting at 0 or below is rejected, so difficulty levels start at 1.
    checkArgument(range.getMin() >= 1);

    this.range = range;
    this.problem = problem;
  }

  /**
   * Returns the type of discriminated special asymptote problem.
   * @return A special asymptote problem type.
   */
  public VariantArray getProblem() {
    return problem;
  }

  /**
   * Returns the difficulty range of discriminated asymptote problems.
   * @return An integer range.
   */
  public IntRange getRange() {
    return range;
  }

  @Override
  public boolean equals(Object object) {
    // Returns false for null before the type test and only then checks identity, so the result
    // matches a plain field comparison.
    if (object == null) {
      return false;
    }
    if (!(object instanceof ProblemKey)) {
      return false;
    }
    if (object == this) {
      return true;
    }
    ProblemKey other = (ProblemKey) object;
    return other.problem.equals(problem) && other.range.equals(range);
  }

  @Override
  public int hashCode() {
    // Combines both fields so that equal keys give equal hashes, as equals requires; for example,
    // problem hash 2 and range hash 5 give (31 + 2) * 31 + 5 = 1028.
    int hash = 31 + problem.hashCode();
    return hash * 31 + range.hashCode();
  }
}
