package seltero;

import com.google.common.base.Preconditions;

import app.article.GeneratorSettings;
import app.article.IntRange;

/**
 * Auxillary class for defining the ranges of indices for the repeating and non-repeating digits.
 * Controls the types of problems that can be generated.
 */
public class IndexPair implements GeneratorSettings {

    private final IntRange first;
    private final IntRange second;

    /**
     * Constructs a new pair with the given IntRanges.
     * @param first The range of index values for non-repeating digits.
     * @param second The range of index values for repeating digits.
     * @throws NullPointerException If {@code first} or {@code second} is null.
     */
    public IndexPair(IntRange first, IntRange second) {
        this.first = (IntRange) Preconditions.checkNotNull(first);
        this.second = (IntRange) Preconditions.checkNotNull(second);
    }

    /**
     * Returns the IntRange of index values for the non-repeating digits.
     * @return The range of index values for non-repeating digits.
     */
    public IntRange getFirst() {
        return first;
    }

    /**
     * Returns the IntRange of index values for the repeating digits.
     * @return The range of index values for repeating digits.
     */
    public IntRange getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        // The null check is redundant with instanceof but keeps the order explicit.
        if (o == null) {
            return false;
        } else if (!(o instanceof IndexPair)) {
            return false;
        } else {
            if (o == this) {
                return true;
            } else {
                IndexPair other = (IndexPair) o;
                // Equality depends on both ranges and their order, so swapping repeating and
                // non-repeating ranges gives a different pair.
                return other.first.equals(first) && other.second.equals(second);
            }
        }
    }

    @Override
    public int hashCode() {
        // Order-sensitive combination matching equals: the result is (31 + h(first)) * 31 +
        // h(second).
        int result = 31;
        result += first.hashCode();
        result *= 31;
        result += second.hashCode();
        return result;
    }
}
