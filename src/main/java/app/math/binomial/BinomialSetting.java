/*
 * Immutable generator settings that pair the allowed variants with the integer range k is drawn
 * from. Both values must be non-null, and equality compares both.
 */
package app.math.binomial;

import app.article.GeneratorSettings;
import app.article.IntRange;
import app.article.VariantArray;
import com.google.common.base.Preconditions;

public class BinomialSetting implements GeneratorSettings {

  private final IntRange range;
  private final VariantArray variant;

  public BinomialSetting(VariantArray variant, IntRange range) {
    this.range = Preconditions.checkNotNull(range);
    this.variant = Preconditions.checkNotNull(variant);
  }

  public VariantArray getVariant() {
    return variant;
  }

  public IntRange getRange() {
    return range;
  }

  @Override
  public boolean equals(Object other) {
    if (other == null) return false;
    if (!(other instanceof BinomialSetting)) return false;
    if (other == this) return true;
    BinomialSetting settings = (BinomialSetting) other;
    return settings.variant.equals(variant)
        && settings.range.equals(range);
  }

  @Override
  public int hashCode() {
    // Combines both fields' hashes, which keeps it consistent with equals, so equal settings land
    // in the same hash bucket.
    return (variant.hashCode() + 31) * 31 + range.hashCode();
  }
}
