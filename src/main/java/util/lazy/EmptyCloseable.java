package util.lazy;

import java.io.Closeable;

/**
 * Просто пустой Closeable для тех мест,
 * где нечего закрывать.
 */
public final class EmptyCloseable implements Closeable {
    /**
     * Single shared instance; constructor arguments are ignored.
     */
    private static final EmptyCloseable EMPTY = new EmptyCloseable(false, null);

    private EmptyCloseable(boolean lock, LazyCache c) {

    }

    /**
     * @return EMPTY.
     */
    public static EmptyCloseable empty(boolean lock, LazyOwner o) {
        return EMPTY;
    }

    @Override
    public final void close() {

    }
}
