package util.lazy;

/**
 * Токен ленивого значения.
 */
abstract class LazyToken {

}
