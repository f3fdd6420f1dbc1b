package util.lazy;

/**
 * Обертка ленивого значения.
 */
public abstract class LazyHolder {
    private static final LazyValue EMPTY = new LazyValueImpl(null);
    /**
     * Volatile so readers see a replaced value; nothing shown here replaces it, so it stays EMPTY.
     */
    private static volatile LazyValue value = EMPTY;

    /**
     * Возвращаем ленивое значение.
     * @return значение.
     */
    public static LazyValue get() {
        return value;
    }
}
