/*
 * Common base for two-operand logarithmic nodes. It validates the operands on construction and
 * whenever they are replaced through setOperands. It simplifies by collapsing the node to its
 * combined term once both sides are leaves.
 */
package app.expr;

import app.core.Logarithmic;
import tree.BinaryNode;
import tree.Node;

public abstract class LogarithmOperation extends BinaryNode<Logarithmic> implements Logarithmic {

    public LogarithmOperation(Logarithmic parent, Logarithmic left, Logarithmic right) {
        super(parent, left, right);
        validate();
    }

    @Override
    public Logarithmic simplify() {
        // Requires both operands to be non-null. Otherwise it simplifies each side in place and
        // keeps this node, so another call is needed to collapse it.
        if (getLeft().isLeaf() && getRight().isLeaf()) {
            return combine();
        }
        setLeft(getLeft().simplify());
        setRight(getRight().simplify());
        return this;
    }

    @Override
    public void setOperands(Node left, Node right) {
        // Operands that are not Logarithmic fail this cast with a ClassCastException.
        setOperandsChecked((Logarithmic) left, (Logarithmic) right);
    }

    protected boolean hasBothResults() {
        return getLeft() != null && getLeft().combine() != null
                && getRight() != null && getRight().combine() != null;
    }

    protected abstract void validate();

    public void setOperandsChecked(Logarithmic left, Logarithmic right) {
        // Calls BinaryNode's setOperands directly, bypassing the override above, so the two
        // methods do not call each other endlessly.
        super.setOperands(left, right);
        validate();
    }
}
