/*
 * Immutable value holding an emoji support match code and a font padding flag, with value equality
 * over both fields. merge lets a non-null argument replace this instance entirely. The
 * constructors fill in the default emoji match when none is given.
 */
package app.style;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlatformParagraphStyle {

    private final int emojiSupportMatch;
    private final boolean includeFontPadding;
    /**
     * Built by the no-argument constructor, so it has the default emoji match and
     * includeFontPadding set to false.
     */
    private static final PlatformParagraphStyle defaultInstance = new PlatformParagraphStyle();

    /**
     * Holds a Companion instance, not a style; Companion declares no members.
     */
    public static final PlatformParagraphStyle.Companion DEFAULT = new PlatformParagraphStyle.Companion(null);

    public final int getEmojiSupportMatch() {
        return emojiSupportMatch;
    }

    public final boolean getIncludeFontPadding() {
        return includeFontPadding;
    }

    /**
     * Does not combine fields: any non-null argument is returned whole, and null keeps this
     * instance.
     */
    public final PlatformParagraphStyle merge(PlatformParagraphStyle other) {
        if (other == null) {
            return this;
        }
        return other;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlatformParagraphStyle)) {
            return false;
        }
        PlatformParagraphStyle other = (PlatformParagraphStyle) o;
        if (includeFontPadding != other.includeFontPadding) {
            return false;
        }
        // Emoji codes are compared through EmojiSupportMatch.matches rather than with ==.
        if (!EmojiSupportMatch.matches(emojiSupportMatch, other.emojiSupportMatch)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances hash equally
        // provided EmojiSupportMatch.hashCode agrees with its matches.
        return (Boolean.hashCode(this.includeFontPadding) * 31) +
                EmojiSupportMatch.hashCode(this.emojiSupportMatch);
    }

    @Override
    public String toString() {
        return "PlatformParagraphStyle(includeFontPadding=" + includeFontPadding + ", emojiSupportMatch=" + EmojiSupportMatch.toString(this.emojiSupportMatch) + ')';
    }

    private PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }

    /**
     * The marker is ignored; it only selects this public overload, which delegates to the private
     * constructor.
     */
    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding, DefaultConstructorMarker marker) {
        this(emojiSupportMatch, includeFontPadding);
    }

    public PlatformParagraphStyle(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = EmojiSupportMatch.Companion.getDefault();
    }

    public PlatformParagraphStyle() {
        // Uses the default emoji match and false for includeFontPadding.
        this(EmojiSupportMatch.Companion.getDefault(), false, null);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
