/*
 * Empty class; CloseableStore synchronizes on a private instance of it.
 */
package app.viewmodel;

public final class Lock {
}
