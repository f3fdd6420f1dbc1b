package collection.persistent;

import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain;

/**
 * A class that holds two optional references: [next] pointer to the next element of the sequence
 * and [prev] pointer to the previous element of the sequence.
 *
 * Together [PersistentMap] and [Links] form a "Linked HashMap", that is a hash map data structure
 * that keeps elements in the order that they were added but still allows fast indexing by the key.
 *
 * Links have a relation with elements of a collection they help to order:
 * - if [next] is set, then this element of a sequence has a next element with a certain key
 * - if [prev] is set, then this element of a sequence has a previous element with a certain key
 */

public final class Links {
    private final Object prev;

    public Links(Object prev, Object next) {
        this.prev = prev;
        this.next = next;
    }

    private final Object next;

    /**
     * Only EndOfChain.INSTANCE means "no neighbour"; null is a real key, so a null element can still be
     * linked.
     */
    public final boolean hasNext() {
        return this.next != EndOfChain.INSTANCE;
    }

    public final boolean hasPrev() {
        return this.prev != EndOfChain.INSTANCE;
    }

    public final Object getNext() {
        return this.next;
    }

    public final Object getPrev() {
        return this.prev;
    }

    /**
     * Links are immutable: withNext and withPrev return copies and leave this instance unchanged.
     */
    public final Links withNext(Object next) {
        return new Links(this.prev, next);
    }

    public final Links withPrev(Object prev) {
        return new Links(prev, this.next);
    }

    public Links() {
        this((Object)EndOfChain.INSTANCE, (Object)EndOfChain.INSTANCE);
    }

    /**
     * Link for an element appended at the tail: the previous key is set and there is no next yet.
     */
    public Links(Object prev) {
        this(prev, (Object)EndOfChain.INSTANCE);
    }
}
