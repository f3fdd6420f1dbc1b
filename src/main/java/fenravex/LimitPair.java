/*
 * Difficulty settings for the generator: a range for the numerator factor count and a range for
 * the denominator degree. The constructor validates both ranges, and equality and hashing compare
 * both by value.
 */
package fenravex;

import com.google.common.base.Preconditions;

import app.article.GeneratorSettings;
import app.article.IntRange;

public class LimitPair implements GeneratorSettings {
    private final IntRange numeratorRange;
    private final IntRange degreeRange;

    public LimitPair(IntRange numeratorRange, IntRange degreeRange) {
        // A null range throws NullPointerException.
        Preconditions.checkNotNull(numeratorRange);
        Preconditions.checkNotNull(degreeRange);

        // The denominator is either linear or quadratic.
        Preconditions.checkArgument(degreeRange.getMin() >= 1);
        // A degree range outside 1..2 throws IllegalArgumentException, which keeps
        // buildDenominator within its two shapes.
        Preconditions.checkArgument(degreeRange.getMax() <= 2);

        this.numeratorRange = numeratorRange;
        this.degreeRange = degreeRange;
    }

    public IntRange getDegreeRange() {
        return degreeRange;
    }

    public IntRange getNumeratorRange() {
        return numeratorRange;
    }

    @Override
    public boolean equals(Object object) {
        // null and foreign types are rejected before the identity shortcut; after those checks the
        // cast is safe.
        if (object == null) {
            return false;
        }
        if (!(object instanceof LimitPair)) {
            return false;
        }
        if (object == this) {
            return true;
        }
        LimitPair rhs = (LimitPair)object;
        return rhs.numeratorRange.equals(this.numeratorRange) && rhs.degreeRange.equals(this.degreeRange);
    }

    @Override
    public int hashCode() {
        // Both ranges feed into the hash, just as both are compared in equals.
        return (this.numeratorRange.hashCode() + 31) * 31 + this.degreeRange.hashCode();
    }
}
