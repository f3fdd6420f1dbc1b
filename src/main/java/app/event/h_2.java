/*
 * Callback that receives an Event; i_2 returns one of these.
 */
package app.event;

public interface h_2 {
    void a(Event event);
}
