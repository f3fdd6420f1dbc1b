package util.lazy;

/**
 * Ошибка, связанная с некорректной работой ленивых значений.
 */
public final class LazyException extends RuntimeException {
    /**
     * Новая ошибка ленивого значения.
     * @param message сообщение ошибки.
     */
    public LazyException(String message) {
        super(message);
    }
}
