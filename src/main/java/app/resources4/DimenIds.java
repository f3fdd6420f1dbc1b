/*
 * Holds two public, non-final static dimension resource ids.
 */
package app.resources4;

public abstract class DimenIds {

    public static int dimenIdA = 2131165310;

    public static int dimenIdB = 2131165311;
}
