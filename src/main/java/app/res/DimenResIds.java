/*
 * Holds one integer identifier in a public static field that is not final.
 */
package app.res;

public abstract class DimenResIds {
    public static int res7f070053 = 2131165267;
}
