package util.lazy;

/**
 * Хозяин ленивых данных.
 */
public abstract class LazyOwner {
}
