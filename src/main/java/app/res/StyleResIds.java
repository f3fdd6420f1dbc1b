/*
 * Holds a single integer identifier in a public static field that is not final.
 */
package app.res;

public abstract class StyleResIds {
    public static int res7f1402eb = 2132017899;
}
