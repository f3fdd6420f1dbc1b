/*
 * Holds the three integer ranges that TalveRoGenerator reads to build a random problem. The
 * constructor checks them once, and afterwards they are only read through getters. Equality and
 * hashing both cover all three ranges, so instances built from equal ranges compare equal and hash
 * alike.
 */
package talvero;

import app.article.GeneratorSettings;
import app.article.IntRange;

import com.google.common.base.Preconditions;

public class DifficultySettings implements GeneratorSettings {

    /**
     * Magnitude range for the first term; the sign is chosen later at random.
     */
    private final IntRange firstRange;

    /**
     * Magnitude range for the ratio, which gets a random sign the same way.
     */
    private final IntRange secondRange;

    /**
     * Range the two term indices are drawn from.
     */
    private final IntRange thirdRange;

    public IntRange getSecondRange() {
        return secondRange;
    }

    public IntRange getFirstRange() {
        return firstRange;
    }

    public IntRange getThirdRange() {
        return thirdRange;
    }

    public DifficultySettings(IntRange first, IntRange second, IntRange third) {
        Preconditions.checkNotNull(first);
        Preconditions.checkArgument(first.getMin() > 0);
        Preconditions.checkNotNull(second);
        Preconditions.checkArgument(second.getMin() > 0);
        Preconditions.checkNotNull(third);
        // The generator redraws until it gets two different indices from this range, so a
        // single-value range would never finish; a minimum of 2 also meets the index > 1 check of
        // the even-gap TalveRoProblem constructor.
        Preconditions.checkArgument(third.getMin() != third.getMax());
        Preconditions.checkArgument(third.getMin() >= 2);
        this.firstRange = first;
        this.secondRange = second;
        this.thirdRange = third;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (!(that instanceof DifficultySettings)) {
            return false;
        }
        if (that == this) {
            return true;
        }
        DifficultySettings object = (DifficultySettings) that;
        return object.firstRange.equals(firstRange)
                && object.secondRange.equals(secondRange)
                && object.thirdRange.equals(thirdRange);
    }

    @Override
    public int hashCode() {
        int result = 31 + firstRange.hashCode();
        result = 31 * result + secondRange.hashCode();
        result = 31 * result + thirdRange.hashCode();
        return result;
    }

}
