package util.lazy;

/**
 * Ленивое значение.
 */
public interface LazyValue {
}
