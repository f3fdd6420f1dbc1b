/*
 * Difficulty setting for the finite-limit generator. It wraps the IntRange from which the
 * generator draws the combined degree of numerator plus denominator. The constructor requires the
 * range to reach at least 1 and to start no higher than 4. Equality and hashing use only the
 * range.
 */
package app.math.limit;

import app.article.GeneratorSettings;
import app.article.IntRange;

import com.google.common.base.Preconditions;

public class FiniteLimitDifficulty implements GeneratorSettings {
  private final IntRange range;

  public FiniteLimitDifficulty(IntRange range) {
    Preconditions.checkNotNull(range);
    // A max below 1 or a min above 4 throws IllegalArgumentException. A null range has already
    // failed in checkNotNull.
    Preconditions.checkArgument(range.getMax() >= 1);
    Preconditions.checkArgument(range.getMin() <= 4);
    this.range = range;
  }

  public IntRange getRange() {
    return range;
  }

  public boolean equals(Object object) {
    if (object == null) {
      return false;
    }
    if (!(object instanceof FiniteLimitDifficulty)) {
      return false;
    }
    if (object == this) {
      return true;
    }
    FiniteLimitDifficulty other = (FiniteLimitDifficulty) object;
    return other.range.equals(this.range);
  }

  public int hashCode() {
    return this.range.hashCode() + 31;
  }
}
