/*
 * Immutable pair of a string and a flag, both public final and set only by the constructor.
 */
package app.model;

/**
 * Text with a toggle.
 */
public final class TaggedText {
    public final String text;
    public final boolean enabled;

    public TaggedText(boolean enabled, String text) {
        this.text = text;
        this.enabled = enabled;
    }

}
