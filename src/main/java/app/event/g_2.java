/*
 * Maps one object to another; i_2 takes one as its mapper.
 */
package app.event;

public interface g_2 {
    Object apply(Object object);
}
