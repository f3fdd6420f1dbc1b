/*
 * Walks a set's map in insertion order by starting at a given key and following each Links
 * record's next pointer, counting returned elements against the map size to decide when it is
 * done.
 */
package collection.persistent;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public class SetIterator implements Iterator, KMappedMarker {
    private int count;
    private final Map map;
    private Object nextKey;

    public SetIterator(Object nextKey, Map map) {
        this.nextKey = nextKey;
        this.map = map;
    }

    private final void ensureHasNext() {
        if(!this.hasNext()) {
            throw new NoSuchElementException();
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean hasNext() {
        return this.count < this.map.size();
    }

    @Override
    public Object next() {
        this.ensureHasNext();
        Object value = this.nextKey;
        ++this.count;
        // A key that the map no longer finds breaks the chain, so it is reported instead of
        // returning a wrong next key.
        Object links = this.map.get(value);
        if(links == null) {
            throw new ConcurrentModificationException("Hash code of an element (" + value + ") has changed after it was added to the persistent set.");
        }
        this.nextKey = ((Links)links).getNext();
        return value;
    }
}
