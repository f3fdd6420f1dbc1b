/*
 * Tells which of the two expansions a problem is; the renderer and the input form switch on it.
 */
package app.logs;

public enum LogOperation {
    CALCULATING_SUM, CALCULATING_DIFFERENCE
}
