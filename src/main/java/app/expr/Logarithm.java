/*
 * Scales a logarithmic subtree by the integer stored in base. toNumber keeps the scaling as a
 * Product, while combine folds it into the argument of the operand's combined term and keeps that
 * term's base. Simplification collapses the node only when the operand is already a leaf.
 */
package app.expr;

import com.google.common.base.Preconditions;
import app.core.Logarithmic;
import tree.UnaryNode;
import math.expression.Expression;
import math.expression.Product;
import app.util.NumberTheory;

/**
 * Logarithmic operand multiplied by an integer factor.
 */
public class Logarithm extends UnaryNode<Logarithmic> implements Logarithmic {

    /**
     * The multiplier used in toNumber and combine; the constructor requires it to exceed 1.
     */
    private final int base;

    public Logarithm(Logarithmic parent, int base, Logarithmic operand) {
        super(parent, operand);
        Preconditions.checkArgument(base > 1);
        this.base = base;
    }

    @Override
    public Logarithmic simplify() {
        if (getOperand() != null) {
            if (getOperand().isLeaf()) {
                return combine();
            }
            setOperand(getOperand().simplify());
        }
        return this;
    }

    @Override
    public Logarithmic copy() {
        Logarithmic copiedOperand = getOperand() == null ? null : (Logarithmic) getOperand().copy();
        return new Logarithm(null, base, copiedOperand);
    }

    @Override
    public LogarithmTerm combine() {
        // Passes the operand's value and the multiplier to NumberTheory.power. For example,
        // multiplier 2 over LogarithmTerm(3, 5) yields LogarithmTerm(3, power(5, 2)). The
        // operand's combine is evaluated once per field read.
        return hasArgument() ? new LogarithmTerm(getParent(),
                getOperand().combine().getBase(),
                NumberTheory.power(getOperand().combine().getValue(), base)) : null;
    }

    @Override
    public Expression toNumber() {
        return new Product(base, getOperand().toNumber());
    }

    protected boolean hasArgument() {
        return getOperand() != null && getOperand().combine() != null;
    }
}
