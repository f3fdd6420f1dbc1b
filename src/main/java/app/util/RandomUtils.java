/*
 * Random-choice helpers. randomInRange, randomIndex, nextBoolean and weightedIndex draw from one
 * static java.util.Random, while the three pick methods use Kotlin's default random source. Each
 * pick method and weightedIndex rejects empty input with IllegalArgumentException before drawing.
 */
package app.util;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class RandomUtils {
    public static final RandomUtils INSTANCE;
    private static final Random random = new Random();
    public static final int DEFAULT_SIZE = 8;

    private RandomUtils() {
    }

    static {
        INSTANCE = new RandomUtils();
    }

    public static final boolean randomBoolean() {
        return nextBoolean();
    }

    public static final boolean nextBoolean() {
        return random.nextBoolean();
    }

    public static final int pickRandomInt(int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        if (array.length == 0) {
            throw new IllegalArgumentException("Failed requirement.");
        } else {
            return ArraysKt.random(array, kotlin.random.Random.Default);
        }
    }

    public static final Object pickRandomItem(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        if (collection.isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
        } else {
            return CollectionsKt.random(collection, kotlin.random.Random.Default);
        }
    }

    public static final Object pickRandomElement(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        if (array.length == 0) {
            throw new IllegalArgumentException("Failed requirement.");
        } else {
            return ArraysKt.random(array, kotlin.random.Random.Default);
        }
    }

    public static final int randomIndex(int size) {
        // A size of 0 or less has no valid index; otherwise the result is 0 to size - 1.
        if (size <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        } else {
            return randomInRange(0, size - 1);
        }
    }

    public static final int randomInRange(int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Max must be greater than or equal to min.");
        } else {
            // Both ends are inclusive: (-3, 3) gives min + nextInt(7), one of -3 to 3. Equal
            // bounds always return min.
            return min + random.nextInt(max - min + 1);
        }
    }

    // Picks an index with probability proportional to its weight.
    public static final int weightedIndex(int[] distribution) {
        Intrinsics.checkNotNullParameter(distribution, "distribution");
        if (distribution.length == 0) {
            throw new IllegalArgumentException("Empty distribution table was passed.");
        } else {
            // Negative weights are rejected before any sum is formed.
            for (int weight : distribution) {
                if (weight < 0) {
                    throw new IllegalArgumentException("No distribution weight can be negative.");
                }
            }

            int[] cumulative = new int[distribution.length];
            int index = 0;
            int total = 0;

            // Builds running sums: weights [1, 0, 3] give cumulative [1, 1, 4] and total 4.
            for (int weight : distribution) {
                total += weight;
                cumulative[index] = total;
                ++index;
            }

            if (total == 0) {
                throw new IllegalArgumentException("All weights are zero.");
            } else {
                // threshold is 0 to total - 1. For cumulative [1, 1, 4], 0 picks index 0 and 1 to
                // 3 pick index 2; the zero-weight index 1 is never chosen, since its sum equals
                // the one before it.
                int threshold = random.nextInt(total);
                index = 0;

                while (index < cumulative.length) {
                    if (threshold < cumulative[index]) {
                        return index;
                    }
                    ++index;
                }

                // Unreachable when weights are valid, because threshold is below total, which is
                // the last cumulative value.
                throw new IllegalStateException("We should never enter here");
            }
        }
    }
}
