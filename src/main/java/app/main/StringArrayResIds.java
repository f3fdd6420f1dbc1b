/*
 * One string-array resource id kept in a mutable public static int field.
 */
package app.main;

public abstract class StringArrayResIds {
    public static int stringArrayA = 2132148231;
}
