/*
 * Base for radical nodes with two children: validate runs after construction and after
 * setOperands, and simplifyStep reduces the tree one level per call.
 */
package app.expr.impl;

import app.radical.RadicalNode;

import tree.Node;
import tree.BinaryNode;

public abstract class BinaryExpression extends BinaryNode implements RadicalNode {
    public BinaryExpression(RadicalNode op, RadicalNode left, RadicalNode right) {
        super(op, left, right);
        validate();
    }

    @Override
    public RadicalNode simplifyStep() {
        // Two leaf children collapse into this node's Term; otherwise each child takes one step
        // and the node itself is kept, so repeated calls work up from the leaves.
        if (((RadicalNode) getLeft()).isLeaf() && ((RadicalNode) getRight()).isLeaf()) {
            return getExpression();
        }
        setLeft(((RadicalNode) getLeft()).simplifyStep());
        setRight(((RadicalNode) getRight()).simplifyStep());
        return this;
    }

    protected boolean hasRootOperands() {
        // True only when both children exist and each yields a Term.
        return (getLeft() == null || ((RadicalNode) getLeft()).getExpression() == null || getRight() == null || ((RadicalNode) getRight()).getExpression() == null) ? false : true;
    }

    @Override
    public void setOperands(Node operand1, Node operand2) {
        setOperandsAndValidate((RadicalNode) operand1, (RadicalNode) operand2);
    }

    public void setOperandsAndValidate(RadicalNode operand1, RadicalNode operand2) {
        super.setOperands(operand1, operand2);
        validate();
    }

    // Throws IllegalArgumentException when the operands cannot be combined.
    protected abstract void validate();
}
