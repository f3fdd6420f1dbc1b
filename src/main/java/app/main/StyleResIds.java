/*
 * Style resource ids kept in mutable public static int fields; FeedbackDialogFragment passes
 * styleB as its dialog theme.
 */
package app.main;

public abstract class StyleResIds {
    public static int styleA = 2132017171;

    public static int styleB = 2132017466;
}
