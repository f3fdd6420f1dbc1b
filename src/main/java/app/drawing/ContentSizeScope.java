package app.drawing;

import a1.LayoutDirection;

/**
 * Size, density and layout direction that content is measured and drawn against.
 */
public interface ContentSizeScope{
    long getSize();
    a1.e_2 getDensity();
    LayoutDirection getLayoutDirection();
}
