package app.intlist;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import java.util.Spliterator;
import java.util.Spliterators;

/**
 * Static utility methods pertaining to primitive {@code int} values.
 */
@SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
public abstract class IntLists extends IntListsBase {

    /**
     * Returns a fixed-size list backed by the specified array. The returned list
     * implements {@link RandomAccess}. An empty array gives an empty list.
     * <br>
     * Function {@link #toIntArray(Collection)} copies such a list back into an array.
     */
    public static List<Integer> asList(final int... backingArray) {
        // An empty array gives the shared empty list, so IntArrayList never has size 0; isEmpty,
        // toString and equals rely on that.
        if (backingArray.length == 0) {
            return Collections.emptyList();
        }
        return new IntArrayList(backingArray);
    }

    /**
     * Returns {@code true} if {@code value} is present in {@code array}.
     * Like {@link Collection#contains(Object)}, except
     * it avoids boxing {@code value} into an {@link Integer}.
     */
    public static boolean contains2(int[] array, int value) {
        // Compares primitives directly; an empty array gives false.
        for (int v : array) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    // Matches Integer.hashCode, so list hashes agree with those of ordinary Integer lists.
    public static int elementHash(final int value) {
        return value;
    }

    /**
     * Returns the first index in {@code array} such that {@code (start <= index < end) && (array[index] == target)},
     * or {@code -1} if no such index exists.
     */
    private static int indexOfInRange(final int[] array, final int target, int start, final int end) {
        // Searches only indices in [start, end) and returns an absolute array index, not one
        // relative to start.
        for (int i = start; i < end; i++) {
            if (array[i] == target) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the last index in {@code array} such that {@code (start <= index < end) && (array[index] == target)},
     * or {@code -1} if no such index exists.
     */
    private static int lastIndexOfInRange(final int[] array, final int target, final int start, final int end) {
        for (int i = end - 1; i >= start; i--) {
            if (array[i] == target) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A fixed-size list view over a range of an {@code int} array.
     */
    private static class IntArrayList extends AbstractList<Integer> implements RandomAccess, Serializable {
        /**
         * Writes through set change the backing array, and the caller's array changes show in the
         * list.
         */
        final int[] values;
        final int start;
        final int end;

        IntArrayList(final int[] backingArray) {
            this(backingArray, 0, backingArray.length);
        }

        IntArrayList(final int[] backingArray, final int start, final int end) {
            this.values = backingArray;
            this.start = start;
            this.end = end;
        }

        @Override
        public Integer get(final int index) {
            // Index is relative to start; e.g. start 2 and index 1 read values[3].
            Preconditions.checkElementIndex(index, size());
            return values[start + index];
        }

        @Override
        public boolean contains(Object target) {
            // Non-Integer targets, including null, give false without a search.
            return target instanceof Integer
                    && indexOfInRange(values, (int) target, start, end) != -1;
        }

        public Integer replaceAt(final int index, final Integer newValue) {
            Preconditions.checkElementIndex(index, size());
            final int oldValue = this.values[start + index];
            // A null value is rejected because it cannot be stored in an int slot; the old value
            // is returned boxed.
            this.values[start + index] = Preconditions.checkNotNull(newValue);
            return oldValue;
        }

        @Override
        public Spliterator.OfInt spliterator() {
            // Covers exactly the view's range [start, end) of the backing array.
            return Spliterators.spliterator(this.values, start, end, 0);
        }

        @Override
        public boolean equals(final Object object) {
            if (object == this) {
                return true;
            }
            // Two views compare element by element without boxing; other lists use AbstractList
            // equality.
            if (object instanceof IntArrayList) {
                final var that = (IntArrayList) object;
                final int size = size();
                if (that.size() != size) {
                    return false;
                }
                for (int i = 0; i < size; i++) {
                    if (this.values[start + i] != that.values[that.start + i]) {
                        return false;
                    }
                }
                return true;
            }
            return super.equals(object);
        }

        @Override
        public int hashCode() {
            // Same 31-based formula as List.hashCode, so equal lists of either kind hash alike.
            var hash = 1;
            for (int i = this.start; i < this.end; i++) {
                hash = 31 * hash + elementHash(this.values[i]);
            }
            return hash;
        }

        @Override
        public int indexOf(Object target) {
            if (target instanceof Integer) {
                final int i = indexOfInRange(values, (Integer) target, start, end);
                if (i >= 0) {
                    // Converts the absolute array index back to a position within the view.
                    return i - start;
                }
            }
            return -1;
        }

        @Override
        public boolean isEmpty() {
            // Always false, since empty views are never created; asList and subList return the
            // shared empty list instead.
            return false;
        }

        int[] copyToArray() {
            // Copies only the view's range, so the caller's array is not exposed.
            return Arrays.copyOfRange(this.values, this.start, this.end);
        }

        @Override
        public int lastIndexOf(Object target) {
            if (target instanceof Integer) {
                final int i = lastIndexOfInRange(values, (Integer) target, start, end);
                if (i >= 0) {
                    return i - start;
                }
            }
            return -1;
        }

        @Override
        public Integer set(final int index, Integer newValue) {
            return replaceAt(index, newValue);
        }

        @Override
        public int size() {
            return this.end - this.start;
        }

        @Override
        public List<Integer> subList(final int start, final int end) {
            // Positions are relative to this view and require 0 <= start <= end <= size.
            Preconditions.checkPositionIndexes(start, end, size());
            // An empty range gives the shared empty list, keeping every IntArrayList non-empty.
            return (start == end)
                    ? Collections.emptyList()
                    : new IntArrayList(this.values, this.start + start, this.start + end);
        }

        @Override
        public String toString() {
            // Reading values[start] without a check relies on the view never being empty; capacity
            // assumes about five chars per element.
            final var builder = new StringBuilder(size() * 5);
            builder.append('[').append(values[start]);
            for (int i = start + 1; i < end; i++) {
                builder.append(", ").append(values[i]);
            }
            return builder.append(']').toString();
        }
    }

    /**
     * Returns the values from {@code collection} as a new {@code int[]}.
     * Every element must be a non-null {@link Number}.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    public static int[] toIntArray(final Collection<?> collection) {
        // A fast path for this class copies the range directly and skips boxing.
        if (collection instanceof IntArrayList) {
            return ((IntArrayList) collection).copyToArray();
        }
        final var boxedArray = collection.toArray();
        final int len = boxedArray.length;
        final var array = new int[len];
        for (int i = 0; i < len; i++) {
            // A null element throws NullPointerException; a non-Number throws ClassCastException;
            // longs and doubles are narrowed by intValue.
            array[i] = ((Number) Preconditions.checkNotNull(boxedArray[i])).intValue();
        }
        return array;
    }
}
