package unit.prefixes;

import com.google.common.base.Preconditions;

import app.article.GeneratorSettings;
import app.article.IntRange;

public class PrefixOption implements GeneratorSettings {

  private final IntRange category;

  private final boolean hasPositive;

  private final boolean hasNegative;

  /**
   * The PrefixOption contains an IntRange {@link IntRange} (digitsCount) and
   * whether it should produce positives, negatives or both.
   * 
   * @param category     digits category
   * @param hasPositive  should generator produce positive cases
   * @param hasNegative  should generator produce negative cases
   */
  public PrefixOption(final IntRange category, final boolean hasPositive, 
                      final boolean hasNegative) {
    this.category = Preconditions.checkNotNull(category);
    // At least one case must be enabled, otherwise the generator would have nothing to choose.
    Preconditions.checkArgument(hasPositive || hasNegative);     // either positives or negatives or both should be enabled
    this.hasPositive = hasPositive;
    this.hasNegative = hasNegative;
  }

  public IntRange getCategory() {
    return this.category;
  }

  public boolean isPositive() {
    return this.hasPositive;
  }

  public boolean isNegative() {
    return this.hasNegative;
  }

  /**
   * The check on obj == null is redundant with instanceof but harmless.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof PrefixOption)) {
      return false;
    }
    if (obj == this) {
      return true;
    }
    final PrefixOption prefOpt = (PrefixOption) obj;
    return prefOpt.category.equals(this.category)
           && prefOpt.hasPositive == this.hasPositive
           && prefOpt.hasNegative == this.hasNegative;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + this.category.hashCode();
    result = prime * result + (this.hasPositive ? 1 : 0);
    result = prime * result + (this.hasNegative ? 1 : 0);
    return result;
  }
}
