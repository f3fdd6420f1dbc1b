/*
 * Shared empty arrays, binary searches over the sorted prefix of int and long arrays, and rounding
 * of capacities up to fixed bucket sizes.
 */
package util;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArrayUtils {

    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static final int[] EMPTY_INTS = new int[0];

    public static final long[] EMPTY_LONGS = new long[0];

    /**
     * Searches only array[0..size), which must be ascending, and returns a matching index or
     * ~insertionPoint when the value is absent. For [1, 3, 5] and 4, low ends at 2, giving ~2 =
     * -3.
     */
    public static final int binarySearchInts(int[] array, int size, int value) {
        Intrinsics.checkNotNullParameter(array, "array");
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even if low + high overflows int.
            int middle = (low + high) >>> 1;

            int intValue = array[middle];
            if (intValue < value) {
                low = middle + 1;
            } else if (intValue <= value) {
                return middle;
            } else {
                high = middle - 1;
            }
        }
        return ~low;
    }

    public static final int binarySearchLongs(long[] array, int size, long value) {
        Intrinsics.checkNotNullParameter(array, "array");
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int middle = (low + high) >>> 1;

            long longValue = array[middle];
            if (longValue < value) {
                low = middle + 1;
            } else if (longValue <= value) {
                return middle;
            } else {
                high = middle - 1;
            }
        }
        return ~low;
    }

    public static final boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }



    /**
     * Returns the smallest (1 << b) - 12, for b from 4 to 31, that is at least previousSize (4,
     * 20, 52, 116, ...); 10 gives 20, and anything above the last bucket is returned unchanged.
     */
    public static final int roundToBucketSize(int previousSize) {
        for (int bucket = 4; bucket < 32; bucket++) {
            int bucketSize = (1 << bucket) - 12;
            if (previousSize <= bucketSize) {
                return bucketSize;
            }
        }
        return previousSize;
    }

    /**
     * Scales to bytes before rounding and back afterwards: 3 items gives 24, which rounds to 52,
     * and 52 / 8 = 6.
     */
    public static final int roundToBucketSize8(int itemSize) {
        return roundToBucketSize(itemSize * 8) / 8;
    }

    public static final int roundToBucketSize4(int itemSize) {
        return roundToBucketSize(itemSize * 4) / 4;
    }

}
