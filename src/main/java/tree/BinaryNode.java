/*
 * Keeps two operand fields, each stored through adopt, so every operand set on the node gets its
 * parent link pointed here. operands exposes both fields to the tree walk and the leaf test.
 */
package tree;

import java.util.Arrays;
import java.util.List;

/** A node with a left and a right operand. */
public abstract class BinaryNode<T extends Node> extends AbstractNode<T> {

    private T left;
    private T right;

    public BinaryNode(T parent, T left, T right) {
        super(parent);
        this.left = adopt(left);
        this.right = adopt(right);
    }

    public T getLeft() {
        return left;
    }

    public T getRight() {
        return right;
    }

    public void setLeft(T left) {
        this.left = adopt(left);
    }

    public void setRight(T right) {
        this.right = adopt(right);
    }

    @SuppressWarnings("unchecked")
    public void setOperands(Node left, Node right) {
        setLeft((T) left);
        setRight((T) right);
    }

    /**
     * The list always has two entries, nulls included, so isLeaf is false for a binary node even
     * when both operands are null.
     */
    List<T> operands() {
        return Arrays.asList(left, right);
    }

    public void replaceChild(Node child, Node replacement) {
        if (child != left && child != right)
            throw new IllegalArgumentException("Not an operand of this node.");
        // Identity decides the side. If one node is both left and right, both sides get the
        // replacement. The old child's parent link is left as it was.
        setOperands(child == left ? replacement : left, child == right ? replacement : right);
    }
}
