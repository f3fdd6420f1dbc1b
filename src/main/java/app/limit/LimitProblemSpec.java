/*
 * Extends the asymptote problem key with a third, non-null set of variants for the infinity the
 * limit is taken at, and includes that set in equality and hashing.
 */
package app.limit;

import com.google.common.base.Preconditions;

import app.article.IntRange;
import app.article.VariantArray;
import asymptote.ProblemKey;

public class LimitProblemSpec extends ProblemKey {
    private final VariantArray limitValue;

    public LimitProblemSpec(final VariantArray relation, final IntRange maxDegrees, final VariantArray limitValue) {
        super(relation, maxDegrees);
        this.limitValue = Preconditions.checkNotNull(limitValue);
    }

    public VariantArray getLimitValue() {
        return this.limitValue;
    }

    @Override
    public boolean equals(final Object object) {
        if (object == null) {
            return false;
        }

        if (!(object instanceof LimitProblemSpec)) {
            return false;
        }

        if (object == this) {
            return true;
        }

        final var other = (LimitProblemSpec) object;
        // Two specs are equal only when the parent's fields and the limit variants both match.
        return super.equals(other)
                && other.limitValue.equals(this.limitValue);
    }

    @Override
    public int hashCode() {
        // Combines the parent hash with the limit variants' hash, base 31: a parent hash of 2 and
        // a limit hash of 5 give 31 * (31 + 2) + 5 = 1028.
        return 31 * (31 + super.hashCode()) + this.limitValue.hashCode();
    }
}
