/*
 * Keeps a map in access order: the third LinkedHashMap argument, true, makes each get or put of a
 * key move that key to the end, so getEntries iterates from least to most recently used.
 */
package util;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class LruCache {
    private final LinkedHashMap map;

    public LruCache(int initialCapacity, float loadFactor) {
        map = new LinkedHashMap(initialCapacity, loadFactor, true);
    }

    public final Object get(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "key");
        return map.get(obj);
    }

    /**
     * Returns the map's live entry view, so changes made through it affect the cache.
     */
    public final Set getEntries() {
        Set result = map.entrySet();
        Intrinsics.checkNotNullExpressionValue(result, "<get-entries>(...)");
        return result;
    }

    public final boolean isEmpty() {
        return map.isEmpty();
    }

    public final Object put(Object key, Object value) {
        // Null keys and values are rejected before they reach the map.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        return map.put(key, value);
    }

    public final Object remove(Object key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return map.remove(key);
    }
}
