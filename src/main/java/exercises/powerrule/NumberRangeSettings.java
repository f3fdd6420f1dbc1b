/*
 * Wraps an integer range as generator settings and rejects a null range or one whose minimum
 * equals its maximum. It gives the settings value equality, so two settings with equal ranges
 * compare and hash the same.
 */
package exercises.powerrule;

import com.google.common.base.Preconditions;

import app.article.GeneratorSettings;
import app.article.IntRange;

public class NumberRangeSettings implements GeneratorSettings {
    private final IntRange numberRange;

    public NumberRangeSettings(IntRange numberRange) {
        Preconditions.checkNotNull(numberRange);
        // Only equal bounds are rejected here, with IllegalArgumentException.
        Preconditions.checkArgument(numberRange.getMax() != numberRange.getMin());
        this.numberRange = numberRange;
    }

    public IntRange getNumberRange() {
        return this.numberRange;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (!(object instanceof NumberRangeSettings)) {
            return false;
        }
        if (object == this) {
            return true;
        }
        NumberRangeSettings otherRange = (NumberRangeSettings) object;
        return otherRange.numberRange.equals(this.numberRange);
    }

    @Override
    public int hashCode() {
        // Agrees with equals, which compares only the range, so equal settings always give equal
        // hashes.
        return 31 + this.numberRange.hashCode();
    }
}
