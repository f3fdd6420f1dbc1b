/*
 * Holds six packed color values: a surface, accent and text color for each of a light and a dark
 * variant. Each getter returns the light field when passed true and the dark field otherwise. Both
 * equals and hashCode go through ColorLongs, field by field in the same order. Fields are final,
 * so an instance never changes after construction.
 */
package app.theme;

import graphics.ColorLongs;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ThemeColors {
    private final long surfaceLight;
    private final long accentLight;
    private final long textLight;
    private final long surfaceDark;
    private final long accentDark;
    private final long textDark;

    /**
     * Ignores the marker argument and forwards the six values, in order, to the private
     * constructor, the only one that assigns fields.
     */
    public /* synthetic */ ThemeColors(long surfaceLight, long accentLight, long textLight, long surfaceDark, long accentDark, long textDark, DefaultConstructorMarker defaultConstructorMarker) {
        this(surfaceLight, accentLight, textLight, surfaceDark, accentDark, textDark);
    }

    /**
     * For example, accentColor(false) returns accentDark.
     */
    public final long accentColor(boolean light) {
        return light ? this.accentLight : this.accentDark;
    }

    public final long surfaceColor(boolean light) {
        return light ? this.surfaceLight : this.surfaceDark;
    }

    public final long textColor(boolean light) {
        return light ? this.textLight : this.textDark;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeColors)) {
            return false;
        }
        ThemeColors themeColors = (ThemeColors) obj;
        // Compares through ColorLongs.isEqual rather than ==, and the && chain stops at the first
        // mismatch.
        return ColorLongs.isEqual(this.surfaceLight, themeColors.surfaceLight) && ColorLongs.isEqual(this.accentLight, themeColors.accentLight) && ColorLongs.isEqual(this.textLight, themeColors.textLight) && ColorLongs.isEqual(this.surfaceDark, themeColors.surfaceDark) && ColorLongs.isEqual(this.accentDark, themeColors.accentDark) && ColorLongs.isEqual(this.textDark, themeColors.textDark);
    }

    @Override
    public int hashCode() {
        // Folds the six hashes in field order with multiplier 31; int overflow simply wraps.
        return (((((((((ColorLongs.hash(this.surfaceLight) * 31) + ColorLongs.hash(this.accentLight)) * 31) + ColorLongs.hash(this.textLight)) * 31) + ColorLongs.hash(this.surfaceDark)) * 31) + ColorLongs.hash(this.accentDark)) * 31) + ColorLongs.hash(this.textDark);
    }

    private ThemeColors(long surfaceLight, long accentLight, long textLight, long surfaceDark, long accentDark, long textDark) {
        this.surfaceLight = surfaceLight;
        this.accentLight = accentLight;
        this.textLight = textLight;
        this.surfaceDark = surfaceDark;
        this.accentDark = accentDark;
        this.textDark = textDark;
    }
}
