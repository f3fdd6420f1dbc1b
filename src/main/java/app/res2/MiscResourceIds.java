/*
 * Holds one resource identifier in a mutable public static field.
 */
package app.res2;

public abstract class MiscResourceIds {
    public static int miscId = 2130903042;
}
