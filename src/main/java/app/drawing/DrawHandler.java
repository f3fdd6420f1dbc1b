package app.drawing;

import g0.m_2;

/**
 * Handler contract: one draw call receives the draw scope.
 */
public interface DrawHandler extends m_2.b_2 {
    void draw(p0.c_2 drawScope);
}
