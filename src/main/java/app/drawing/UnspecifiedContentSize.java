package app.drawing;

import a1.LayoutDirection;

import app.geometry.Size;

/**
 * Fallback scope used before a real one is set. It has the unspecified size, left-to-right
 * direction, and a density built from 1f, 1f.
 */
final class UnspecifiedContentSize implements ContentSizeScope {
    public static final UnspecifiedContentSize INSTANCE = new UnspecifiedContentSize();
    private static final long unspecifiedSize = Size.Companion.a();
    private static final LayoutDirection layoutDirection = LayoutDirection.Ltr;
    private static final a1.e_2 density = a1.g_2.a(1f, 1f);

    /**
     * Singleton; use INSTANCE.
     */
    private UnspecifiedContentSize() {
    }

    @Override
    public long getSize() {
        return unspecifiedSize;
    }

    @Override
    public a1.e_2 getDensity() {
        return density;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}
