package util.lazy;

/**
 * Кэш для ленивых данных.
 */
public abstract class LazyCache extends LazyBase {
}
