/*
 * Wraps a single operand, adopted on construction and on every set. A null operand gives an empty
 * operand list, so the node then counts as a leaf.
 */
package tree;

import java.util.Collections;
import java.util.List;

/** A node with one operand. */
public abstract class UnaryNode<T extends Node> extends AbstractNode<T> {

    private T operand;

    public UnaryNode(T parent, T operand) {
        super(parent);
        this.operand = adopt(operand);
    }

    public T getOperand() {
        return operand;
    }

    public void setOperand(T operand) {
        this.operand = adopt(operand);
    }

    List<T> operands() {
        return operand == null ? Collections.<T>emptyList() : Collections.singletonList(operand);
    }

    @SuppressWarnings("unchecked")
    public void replaceChild(Node child, Node replacement) {
        // The check is by identity. A null replacement is let through and turns the node into a
        // leaf.
        if (child != operand)
            throw new IllegalArgumentException("Not an operand of this node.");
        setOperand((T) replacement);
    }
}
