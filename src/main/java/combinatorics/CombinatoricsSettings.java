/*
 * An immutable pair of the variants to draw from and the integer range for problem sizes, with
 * value equality so equal settings compare and hash alike.
 */
package combinatorics;

import app.article.GeneratorSettings;
import app.article.IntRange;
import app.article.VariantArray;
import com.google.common.base.Preconditions;

public class CombinatoricsSettings implements GeneratorSettings {
  private final VariantArray variants;
  private final IntRange range;

  public CombinatoricsSettings(final VariantArray variants, final IntRange range) {
    // Null arguments are rejected here, which lets equals and hashCode dereference both fields
    // without checks.
    this.variants = (VariantArray) Preconditions.checkNotNull(variants);
    this.range = (IntRange) Preconditions.checkNotNull(range);
  }

  public VariantArray getVariants() {
    return variants;
  }

  public IntRange getRange() {
    return range;
  }

  @Override
  public boolean equals(final Object object) {
    if (object == null) {
      return false;
    }
    if (!(object instanceof CombinatoricsSettings)) {
      return false;
    }
    if (object == this) {
      return true;
    }

    final CombinatoricsSettings other = (CombinatoricsSettings) object;

    return other.variants.equals(this.variants)
        && other.range.equals(this.range);
  }

  @Override
  public int hashCode() {
    // The hash uses the same two fields as equals, so equal settings produce equal hashes.
    return (this.variants.hashCode() + 31) * 31 + this.range.hashCode();
  }
}
