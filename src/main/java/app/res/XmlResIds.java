/*
 * Holds a single integer identifier in a public static field that is not final.
 */
package app.res;

public abstract class XmlResIds {
    public static int res7f160002 = 2132148226;
}
