package app.article;

import java.util.concurrent.ThreadLocalRandom;

/**
 * A closed range of ints, min to max inclusive, from which settings draw random values.
 */
public final class IntRange {
    private final int min;
    private final int max;

    public IntRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /** The range holding value alone. */
    public IntRange(int value) {
        this(value, value);
    }

    public int getMin() {
        return this.min;
    }

    public int getMax() {
        return this.max;
    }

    public boolean contains(int value) {
        return value >= this.min && value <= this.max;
    }

    /** A uniformly drawn value of the range, both ends included. */
    public int randomValue() {
        // nextInt's upper bound is exclusive, hence max + 1. Example: the range 2 to 4 draws 2, 3
        // or 4. The call throws when min > max, and max must be below Integer.MAX_VALUE so that
        // max + 1 does not overflow.
        return ThreadLocalRandom.current().nextInt(this.min, this.max + 1);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof IntRange))
            return false;
        IntRange other = (IntRange) obj;
        return this.min == other.min && this.max == other.max;
    }

    @Override
    public int hashCode() {
        return 31 * this.min + this.max;
    }
}
