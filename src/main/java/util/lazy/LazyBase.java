package util.lazy;

import java.io.Closeable;

/**
 * База всех ленивых Closeable.
 */
abstract class LazyBase implements Closeable {
}
