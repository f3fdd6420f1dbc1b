package app.layout;

import app.unit.LayoutDirection;

/**
 * Read-only view of a node's direction, depth and attachment state.
 */
public interface LayoutNodeInfo {
    LayoutDirection getLayoutDirection();

    LayoutNode getParentNode();

    int getDepth();

    boolean isAttached();

    boolean isVisible();

    boolean isPlaced();
}
