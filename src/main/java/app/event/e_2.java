/*
 * Priority levels an Event carries; both Event factories use DEFAULT.
 */
package app.event;

public enum e_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
