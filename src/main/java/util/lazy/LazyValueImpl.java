package util.lazy;

/**
 * Реализация ленивого значения.
 */
final class LazyValueImpl implements LazyValue {
    /**
     * Создание пустого значения.
     */
    LazyValueImpl(LazyToken t) {

    }
}
