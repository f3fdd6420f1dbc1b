/*
 * Callback that receives an Exception.
 */
package app.event;

public interface j_2 {
    void a(Exception exception);
}
