/*
 * Keeps an insertion-ordered set as a PersistentMap from each element to a Links record naming its
 * neighbouring elements, with first and last marking the two ends. Adding appends after last and
 * removing splices the removed element's neighbours together, each time building a new
 * PersistentSet rather than changing fields; iteration starts at first and follows next links
 * through SetIterator.
 */
package collection.persistent;

import collection.immutable.ImmutableSet;
import collection.internal.Sentinel;

import collection.map.PersistentMap;

import kotlin.collections.AbstractSet;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of persistent set based on [PersistentMap] data structure providing fast containment operations.
 *
 * It keeps elements in the order they were added and does not allow duplicates.
 */
public final class PersistentSet extends AbstractSet implements ImmutableSet {
    public static final Companion companion = new Companion((DefaultConstructorMarker)null);
    private final Object first;
    private final Object last;
    private final PersistentMap map;
    private static final PersistentSet EMPTY = new PersistentSet(Sentinel.UNSET, Sentinel.UNSET, PersistentMap.companion.getEmpty());
    public static final int $stable;

    public PersistentSet(Object first, Object last, PersistentMap map) {
        this.first = first;
        this.last = last;
        this.map = map;
    }

    public static final PersistentSet empty() {
        return EMPTY;
    }

    @Override
    public ImmutableSet addElement(Object element) {
        // A present element keeps its original position, so adding it again does not move it to
        // the end.
        if(this.map.containsKey(element)) {
            return this;
        } else if(this.isEmpty()) {
            // The first element has no neighbours, so its Links holds the end marker on both sides
            // and it becomes both first and last.
            return new PersistentSet(element, element, this.map.put(element, new Links()));
        } else {
            // Two map updates: the old last gains a next pointer to the new element, which is
            // stored with prev set to the old last; adding c to [a, b] gives b.next = c and c.prev
            // = a's successor b.
            Object last0 = this.last;
            Object v1 = this.map.get(last0);
            Intrinsics.checkNotNull(v1);
            PersistentMap newMap = this.map.put(last0, ((Links)v1).withNext(element)).put(element, new Links(last0));
            return new PersistentSet(this.first, element, newMap);
        }
    }

    @Override
    public boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public int getSize() {
        return this.map.size();
    }

    @Override
    public Iterator iterator() {
        return new SetIterator(this.first, this.map);
    }

    @Override
    public ImmutableSet removeElement(Object element) {
        // Stored values are Links records, so null here means the element is absent and the set is
        // returned unchanged.
        Links links0 = (Links)this.map.get(element);
        if(links0 == null) {
            return this;
        } else {
            PersistentMap newMap = this.map.remove(element);
            // Both neighbours are patched in newMap, which no longer holds the element; removing b
            // from [a, b, c] gives a.next = c and c.prev = a, and a missing side passes the end
            // marker along.
            if(links0.hasPrev()) {
                Object v1 = newMap.get(links0.getPrev());
                Intrinsics.checkNotNull(v1);
                newMap = newMap.put(links0.getPrev(), ((Links)v1).withNext(links0.getNext()));
            }

            if(links0.hasNext()) {
                Object v5 = newMap.get(links0.getNext());
                Intrinsics.checkNotNull(v5);
                newMap = newMap.put(links0.getNext(), ((Links)v5).withPrev(links0.getPrev()));
            }

            // With no prev the element was first, so its next becomes first (and the same for
            // last); removing the only element leaves both ends as the end marker.
            Object first0 = links0.hasPrev() ? this.first : links0.getNext();
            Object last0 = links0.hasNext() ? this.last : links0.getPrev();
            return new PersistentSet(first0, last0, newMap);
        }
    }

    static {
        $stable = 8;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
        }

        public final ImmutableSet getEmpty() {
            return PersistentSet.empty();
        }
    }
}
