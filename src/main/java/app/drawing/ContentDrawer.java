package app.drawing;

import F0.u_2;

/**
 * Drawer contract that adds a separate foreground step to u_2.
 */
public interface ContentDrawer extends u_2 {
    void drawForeground();
}
