/*
 * Holds AutoCloseable resources under string keys and closes them when the store is cleared. Map
 * access is synchronized on a private Lock. Once the volatile closed flag is set, each later
 * addCloseable closes its argument at once instead of storing it.
 */
package app.viewmodel;

import kotlin.Unit;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class CloseableStore {
    private final Lock lock = new Lock();

    private final Map closeableSet = new LinkedHashMap();

    private final Set closeables = new LinkedHashSet();

    /**
     * Volatile so the checks made before taking the lock see a clear made on another thread.
     */
    private volatile boolean closed;

    public static final void closeItem(CloseableStore closeableStore, AutoCloseable autoCloseable) {
        closeableStore.closeResource(autoCloseable);
    }

    public static final Set getCloseableSet(CloseableStore closeableStore) {
        return closeableStore.closeables;
    }

    public static final Map getCloseables(CloseableStore closeableStore) {
        return closeableStore.closeableSet;
    }

    private final void closeResource(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                // Checked close failures are rethrown unchecked. In clear, such a failure ends the
                // loop before later resources are closed.
                throw new RuntimeException(e);
            }
        }
    }

    public final void addCloseable(String key, AutoCloseable closeable) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(closeable, "closeable");
        if (this.closed) {
            closeResource(closeable);
            return;
        }
        AutoCloseable previous;
        synchronized (this.lock) {
            // Replacing a key closes the value it displaced, after the lock is released.
            previous = (AutoCloseable) getCloseables(this).put(key, closeable);
        }
        closeResource(previous);
    }

    public final void clear() {
        if (this.closed) {
            return;
        }
        // Set before closing, so a second clear returns early and new additions are closed rather
        // than stored.
        this.closed = true;
        synchronized (this.lock) {
            for (AutoCloseable autoCloseable : (Collection<AutoCloseable>) getCloseables(this).values()) {
                closeItem(this, autoCloseable);
            }
            // The unkeyed set is closed after the keyed map and then emptied; the map's entries
            // stay in place.
            for (AutoCloseable autoCloseable : (Set<AutoCloseable>) getCloseableSet(this)) {
                closeItem(this, autoCloseable);
            }
            getCloseableSet(this).clear();
            Unit unit = Unit.INSTANCE;
        }
    }

    public final AutoCloseable getCloseable(String key) {
        AutoCloseable autoCloseable;
        Intrinsics.checkNotNullParameter(key, "key");
        synchronized (this.lock) {
            autoCloseable = (AutoCloseable) getCloseables(this).get(key);
        }
        return autoCloseable;
    }
}
