/*
 * Immutable generator settings for peltelor problems: the coefficient range handed to the
 * quadratic generator, plus two flags that say which root signs the generator accepts. The
 * constructor refuses a null range and refuses both flags being false. equals and hashCode both
 * use all three fields, so settings compare by value.
 */
package app.peltelor;

import com.google.common.base.Preconditions;

import app.article.GeneratorSettings;
import app.article.IntRange;

public class PeltelorParameters implements GeneratorSettings {

    private final IntRange range;
    private final boolean negativeAllowed;
    private final boolean positiveAllowed;

    public PeltelorParameters(IntRange range, boolean negativeAllowed, boolean positiveAllowed) {
        // At least one sign must be allowed. For example, (range, false, false) throws
        // IllegalArgumentException before any field is set.
        Preconditions.checkArgument(negativeAllowed || positiveAllowed);
        this.range = Preconditions.checkNotNull(range);
        this.negativeAllowed = negativeAllowed;
        this.positiveAllowed = positiveAllowed;
    }

    public IntRange getRange() {
        return range;
    }

    public boolean isNegativeAllowed() {
        return negativeAllowed;
    }

    public boolean isPositiveAllowed() {
        return positiveAllowed;
    }

    @Override
    public boolean equals(Object object) {
        if(object == null) {
            return false;
        }
        if (!(object instanceof PeltelorParameters)) {
            return false;
        }
        // The identity shortcut comes after the type test; the result is the same either way,
        // since the same object always passes the field comparison.
        if (object == this) {
            return true;
        }
        PeltelorParameters parameters = (PeltelorParameters) object;
        return parameters.range.equals(range)
                && parameters.negativeAllowed == negativeAllowed
                && parameters.positiveAllowed == positiveAllowed;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the usual 31-multiplier fold over range, then negativeAllowed, then
        // positiveAllowed, with booleans counted as 1 or 0, matching the fields equals compares.
        result = 31 * result + range.hashCode();
        result = 31 * result + (negativeAllowed ? 1 : 0);
        result = 31 * result + (positiveAllowed ? 1 : 0);
        return result;
    }
}
