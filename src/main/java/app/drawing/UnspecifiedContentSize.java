/*
 * Singleton fallback ContentSizeScope reporting an unspecified size, left-to-right direction and a
 * density whose density and font scale are both 1, so conversions through it keep the same
 * numbers.
 */
package app.drawing;

import androidx.compose.ui.unit.LayoutDirection;

import app.geometry.Size;

final class UnspecifiedContentSize implements ContentSizeScope {
    public static final UnspecifiedContentSize INSTANCE = new UnspecifiedContentSize();
    private static final long unspecifiedSize = Size.Companion.getUnspecified();
    private static final LayoutDirection layoutDirection = LayoutDirection.Ltr;
    private static final androidx.compose.ui.unit.Density density = androidx.compose.ui.unit.DensityKt.Density(1f, 1f);

    /**
     * Private so INSTANCE stays the only instance and callers share it.
     */
    private UnspecifiedContentSize() {
    }

    @Override
    public long getSize() {
        return unspecifiedSize;
    }

    @Override
    public androidx.compose.ui.unit.Density getDensity() {
        return density;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}
