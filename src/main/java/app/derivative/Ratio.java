/*
 * Holds the settings for generating a ratio as two integer ranges, one for the numerator and one
 * for the denominator. The constructor validates both once, and the getters read them back. Two
 * Ratio objects are equal, and hash alike, only when both ranges match.
 */
package app.derivative;

import com.google.common.base.Preconditions;

import app.article.GeneratorSettings;
import app.article.IntRange;

public class Ratio implements GeneratorSettings {
    private final IntRange numerator;
    private final IntRange denominator;

    public Ratio(IntRange numerator, IntRange denominator) {
        Preconditions.checkNotNull(numerator);
        Preconditions.checkNotNull(denominator);
        // Throws IllegalArgumentException when the denominator range's minimum is zero or below.
        Preconditions.checkArgument(denominator.getMin() > 0);
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public IntRange getDenominator() {
        return this.denominator;
    }

    public IntRange getNumerator() {
        return this.numerator;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (!(object instanceof Ratio)) {
            return false;
        }
        if (object == this) {
            return true;
        }
        Ratio otherRatio = (Ratio) object;
        return otherRatio.numerator.equals(this.numerator) && otherRatio.denominator.equals(this.denominator);
    }

    @Override
    public int hashCode() {
        // Example: a numerator hash of 5 and a denominator hash of 7 give 31 * (31 + 5) + 7 =
        // 1123.
        int result = 31 + this.numerator.hashCode();
        return 31 * result + this.denominator.hashCode();
    }
}
