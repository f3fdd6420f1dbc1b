/*
 * Attribute resource ids kept in mutable public static int fields.
 */
package app.main;

public abstract class AttrResIds {
    public static int attrA = 2130968876;

    public static int attrB = 2130968878;
}
