package mode;

import static com.google.common.base.Preconditions.checkNotNull;

import app.article.GeneratorSettings;
import app.article.IntRange;

/**
 * Defines a interval of {@link app.article.IntRange} editions a
 * {@link mode.ModeProblem} must follow.
 */
public class RangePair implements GeneratorSettings {

  /**
   * Controls how many modes are allowed.
   */
  private final IntRange first;
  /**
   * Controls the size of the data set.
   */
  private final IntRange second;

  /**
   * Creates a interval of {@link app.article.IntRange} combinations a
   * {@link mode.ModeProblem} must follow.
   * @param first Determines the number of modes allowed.
   * @param second Determines the size of the discrete set allowed.
   * @throws NullPointerException If {@code first} or {@code second} is null.
   */
  public RangePair(IntRange first, IntRange second) {
    checkNotNull(first);
    checkNotNull(second);

    this.first = first;
    this.second = second;
  }

  /**
   * Returns the size of the discrete set allowed.
   * @return An integer range.
   */
  public IntRange getSecond() {
    return second;
  }

  /**
   * Returns the number of modes allowed.
   * @return An integer range.
   */
  public IntRange getFirst() {
    return first;
  }

  @Override
  public boolean equals(Object object) {
    // Null and foreign types return false before the identity check.
    if (object == null) {
      return false;
    }
    if (!(object instanceof RangePair)) {
      return false;
    }
    if (object == this) {
      return true;
    }
    RangePair other = (RangePair) object;
    return other.first.equals(first) && other.second.equals(second);
  }

  @Override
  public int hashCode() {
    // The result matches equals; for example, hashes 1 and 2 give (31 + 1) * 31 + 2 = 994.
    int hash = 31 + first.hashCode();
    return hash * 31 + second.hashCode();
  }
}
