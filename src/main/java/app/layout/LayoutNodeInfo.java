/*
 * Read-only view of a layout node: its direction, parent, tree depth, and attached, visible and
 * placed state.
 */
package app.layout;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutNodeInfo {
    LayoutDirection getLayoutDirection();

    LayoutNode getParentNode();

    int getDepth();

    boolean isAttached();

    boolean isVisible();

    boolean isPlaced();
}
