package app.drawing;

import androidx.compose.ui.node.DrawModifierNode;

/**
 * Drawer contract that adds a separate foreground step to DrawModifierNode.
 */
public interface ContentDrawer extends DrawModifierNode {
    void drawForeground();
}
