/*
 * Read-only view of a content area's packed size, density and layout direction.
 */
package app.drawing;

import androidx.compose.ui.unit.LayoutDirection;

public interface ContentSizeScope{
    long getSize();
    androidx.compose.ui.unit.Density getDensity();
    LayoutDirection getLayoutDirection();
}
