/*
 * Generator settings made of two required, final integer ranges. The first range gives the letter
 * count per monomial and the second gives the value drawn for each letter. equals and hashCode
 * both use the two ranges.
 */
package app.algebra.shortmultiplication;

import app.article.GeneratorSettings;
import app.article.IntRange;
import com.google.common.base.Preconditions;

public class CoefficientPair implements GeneratorSettings {

  private final IntRange first;
  private final IntRange second;

  public CoefficientPair(IntRange first, IntRange second) {
    this.first = Preconditions.checkNotNull(first);
    this.second = Preconditions.checkNotNull(second);
  }

  public IntRange getSecond() {
    return second;
  }

  public IntRange getFirst() {
    return first;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == null) {
      return false;
    }
    if (!(o instanceof CoefficientPair)) {
      return false;
    }
    if (o == this) {
      return true;
    }
    final CoefficientPair coefficientPair = (CoefficientPair) o;
    return coefficientPair.first.equals(this.first) && coefficientPair.second.equals(this.second);
  }

  @Override
  public int hashCode() {
    // This is the usual 31-multiplier combination over the same two fields that equals compares,
    // so equal pairs hash alike.
    int result = 31 + first.hashCode();
    return 31 * result + second.hashCode();
  }
}
