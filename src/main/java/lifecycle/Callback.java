/*
 * Declares two lifecycle hooks, start and stop, with no behaviour of their own.
 */
package lifecycle;

public interface Callback {
    void start();
    void stop();
}
