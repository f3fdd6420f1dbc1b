/*
 * Holds one integer id, DEFAULT_PADDING, as a public static that any code can reassign.
 */
package app.attrs;

public abstract class DimenIds {

    public static int DEFAULT_PADDING = 2131165313;

}
