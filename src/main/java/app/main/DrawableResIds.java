/*
 * Two drawable resource ids kept in mutable public static int fields.
 */
package app.main;

public abstract class DrawableResIds {
    public static int drawableA = 2131231010;

    public static int drawableB = 2131231091;
}
