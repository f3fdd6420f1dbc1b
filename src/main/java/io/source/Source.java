package io.source;

import java.io.Closeable;
import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

/**
 * Supplies a stream of bytes.
 */
public interface Source extends Closeable {
    /**
     * Declares no IOException, unlike close(), so read can throw only unchecked exceptions.
     */
    long read(Buffer sink, long byteCount) ;

    /** Returns the timeout for this source. */
    Timeout timeout();

    /**
     * Closes this source.
     */
    @Override
    void close() throws IOException;
}
