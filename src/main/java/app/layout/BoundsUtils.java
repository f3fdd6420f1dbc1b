/*
 * Computes where a LayoutNode sits: its bounds relative to its parent, the root or the window, and
 * its origin in root or window coordinates. rootOf climbs the parent chain, and the bounds methods
 * ask BoundsHelper for the node's box inside that ancestor. Sizes and offsets are packed into one
 * long, with the first value (width or x) in the high 32 bits and the second (height or y) in the
 * low 32 bits. Offsets hold raw float bits.
 */
package app.layout;

import app.geometry.Offset;
import app.geometry.Rect;
import app.node.NodeCoordinator;

public abstract class BoundsUtils {
    public static final Rect boundsOrSize(LayoutNode layoutNode) {
        LayoutNode parent = layoutNode.getParent();
        Rect bounds = parent != null ? BoundsHelper.boundingBoxOf(parent, layoutNode, false, 2, null) : null;
        // Without a parent, or when BoundsHelper returns null, this falls back to the node's own
        // size at the origin; for example width 100 and height 50 give Rect(0, 0, 100, 50).
        return bounds != null ? bounds : new Rect(0.0f, 0.0f, (int) (layoutNode.getSize() >> 32), (int) (layoutNode.getSize() & 0xffffffffL));
    }

    public static final Rect boundsInRoot(LayoutNode layoutNode) {
        return BoundsHelper.boundingBoxOf(rootOf(layoutNode), layoutNode, false, 2, null);
    }

    // Bounds clamped to the root's size, then mapped to window coordinates.
    public static final Rect boundsInWindow(LayoutNode layoutNode) {
        LayoutNode root = rootOf(layoutNode);
        float rootWidth = (int) (root.getSize() >> 32);
        float rootHeight = (int) (root.getSize() & 0xffffffffL);
        Rect bounds = BoundsHelper.boundingBoxOf(root, layoutNode, false, 2, null);
        // Each edge is clamped to the range from 0 to the root's size; for example a 100x100 root
        // turns bounds (-10, 20, 50, 120) into (0, 20, 50, 100).
        float left = bounds.getLeft();
        if (left < 0.0f) {
            left = 0.0f;
        }
        if (left > rootWidth) {
            left = rootWidth;
        }
        float top = bounds.getTop();
        if (top < 0.0f) {
            top = 0.0f;
        }
        if (top > rootHeight) {
            top = rootHeight;
        }
        float right = bounds.getRight();
        if (right < 0.0f) {
            right = 0.0f;
        }
        if (right > rootWidth) {
            right = rootWidth;
        }
        float bottom = bounds.getBottom();
        if (bottom < 0.0f) {
            bottom = 0.0f;
        }
        if (bottom > rootHeight) {
            bottom = rootHeight;
        }
        // A box with zero width or height after clamping has no area to map, so the zero Rect is
        // returned.
        if (left == right || top == bottom) {
            return Rect.Companion.getZero();
        }
        // All four corners are mapped so that a transform other than a plain shift still yields a
        // box enclosing the whole area; the result spans the minimum and maximum of the mapped x
        // and y values.
        long topLeft = root.localToWindow(Offset.of((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL));
        long topRight = root.localToWindow(Offset.of((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL));
        long bottomRight = root.localToWindow(Offset.of((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL));
        long bottomLeft = root.localToWindow(Offset.of((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL));
        float topLeftX = Float.intBitsToFloat((int) (topLeft >> 32));
        float topRightX = Float.intBitsToFloat((int) (topRight >> 32));
        float bottomLeftX = Float.intBitsToFloat((int) (bottomLeft >> 32));
        float bottomRightX = Float.intBitsToFloat((int) (bottomRight >> 32));
        float minX = Math.min(topLeftX, Math.min(topRightX, Math.min(bottomLeftX, bottomRightX)));
        float maxX = Math.max(topLeftX, Math.max(topRightX, Math.max(bottomLeftX, bottomRightX)));
        float topLeftY = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        float topRightY = Float.intBitsToFloat((int) (topRight & 0xffffffffL));
        float bottomLeftY = Float.intBitsToFloat((int) (bottomLeft & 0xffffffffL));
        float bottomRightY = Float.intBitsToFloat((int) (0xffffffffL & bottomRight));
        float minY = Math.min(topLeftY, Math.min(topRightY, Math.min(bottomLeftY, bottomRightY)));
        float maxY = Math.max(topLeftY, Math.max(topRightY, Math.max(bottomLeftY, bottomRightY)));
        return new Rect(minX, minY, maxX, maxY);
    }

    /**
     * Returns the topmost ancestor. If that node is also a NodeCoordinator, it follows
     * getWrappedBy to the outermost coordinator instead.
     */
    public static final LayoutNode rootOf(LayoutNode layoutNode) {
        LayoutNode current = layoutNode;
        while (true) {
            LayoutNode layoutNode2 = current;
            LayoutNode parentNode = layoutNode2.getParent();
            if (parentNode == null) {
                NodeCoordinator outerWrapper = layoutNode2 instanceof NodeCoordinator ? (NodeCoordinator) layoutNode2 : null;
                if (outerWrapper == null) {
                    return layoutNode2;
                }
                for (NodeCoordinator next = outerWrapper.getWrappedBy(); next != null; next = next.getWrappedBy()) {
                    outerWrapper = next;
                }
                return outerWrapper;
            }
            current = parentNode;
        }
    }

    /**
     * Maps the local origin, so the result is the node's top-left corner in root coordinates as a
     * packed offset.
     */
    public static final long positionInRoot(LayoutNode layoutNode) {
        return layoutNode.localToRoot(Offset.Companion.getZero());
    }

    public static final long positionInWindow(LayoutNode layoutNode) {
        return layoutNode.localToWindow(Offset.Companion.getZero());
    }

}
