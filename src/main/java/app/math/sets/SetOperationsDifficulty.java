/*
 * Difficulty setting for set-operation problems. It wraps the IntRange from which the generator
 * draws each set's own size and the size of the shared part. It checks only for null. Equality and
 * hashing use only the range.
 */
package app.math.sets;

import app.article.GeneratorSettings;
import app.article.IntRange;

import com.google.common.base.Preconditions;

public class SetOperationsDifficulty implements GeneratorSettings {
  private final IntRange range;

  public SetOperationsDifficulty(IntRange range) {
    this.range = (IntRange) Preconditions.checkNotNull(range);
  }

  public IntRange getRange() {
    return range;
  }

  public boolean equals(Object object) {
    if (object == null) {
      return false;
    }
    if (!(object instanceof SetOperationsDifficulty)) {
      return false;
    }
    if (object == this) {
      return true;
    }
    SetOperationsDifficulty other = (SetOperationsDifficulty) object;
    return other.range.equals(this.range);
  }

  /**
   * Depends only on the range, like equals, so equal settings hash alike.
   */
  public int hashCode() {
    return this.range.hashCode() + 31;
  }
}
