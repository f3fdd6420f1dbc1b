/*
 * Gives a node an empty operand list, so isLeaf is true and getDescendants returns only the node
 * itself; replaceChild always throws.
 */
package tree;

import java.util.Collections;
import java.util.List;

/** A node without operands. */
public abstract class LeafNode<T extends Node> extends AbstractNode<T> {

    public LeafNode(T parent) {
        super(parent);
    }

    List<T> operands() {
        return Collections.emptyList();
    }

    public void replaceChild(Node child, Node replacement) {
        throw new IllegalArgumentException("A leaf has no operands.");
    }
}
