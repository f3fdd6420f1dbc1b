/*
 * Two-child radical node that divides the left Term's base by the right Term's base and keeps the
 * shared index. validate checks for equal indexes first and then for bases that divide; both
 * checks pass while either child is missing.
 */
package app.expr.impl;

import app.radical.RadicalNode;
import app.util.NumberTheory;

import math.expression.FractionExpression;
import math.expression.Expression;

public class ProductTerm extends BinaryExpression implements RadicalNode {
    public ProductTerm(RadicalNode op, RadicalNode operand1, RadicalNode operand2) {
        super(op, operand1, operand2);
    }

    private boolean hasDivisibleBases() {
        if (hasRootOperands()) {
            int leftBase = Math.abs(((RadicalNode) getLeft()).getExpression().getBase());
            int rightBase = Math.abs(((RadicalNode) getRight()).getExpression().getBase());
            // A zero right base fails here, ahead of the division in getExpression.
            if (rightBase == 0) {
                return false;
            }
            // A zero left base passes; otherwise a left base smaller than the right, such as 3
            // over 6, fails, as does any pair whose NumberTheory.lcm differs from the left base.
            if (leftBase != 0 && (leftBase < rightBase || NumberTheory.lcm(leftBase, rightBase) != leftBase)) {
                return false;
            }
        }
        return true;
    }

    private boolean hasSameIndex() {
        return hasRootOperands() ? ((RadicalNode) getLeft()).getExpression().getIndex() == ((RadicalNode) getRight()).getExpression().getIndex() : true;
    }

    @Override
    public Expression getValue() {
        return new FractionExpression(((RadicalNode) getLeft()).getValue(), ((RadicalNode) getRight()).getValue());
    }

    @Override
    public Term getExpression() {
        if (hasRootOperands()) {
            // Integer division, so bases 12 and 4 give base 3; the index comes from the left Term,
            // which validate has matched to the right one.
            return new Term((RadicalNode) getParent(), ((RadicalNode) getLeft()).getExpression().getBase() / ((RadicalNode) getRight()).getExpression().getBase(), ((RadicalNode) getLeft()).getExpression().getIndex());
        }
        return null;
    }

    @Override
    protected void validate() {
        if (!hasSameIndex()) {
            throw new IllegalArgumentException("All components must have the same resulting index.");
        }
        if (!hasDivisibleBases()) {
            throw new IllegalArgumentException("Bases of nominator and denominator must be able to divide to an integer (without reminder)");
        }
    }

    @Override
    public RadicalNode copy() {
        return new ProductTerm(null, getLeft() == null ? null : (RadicalNode) ((RadicalNode) getLeft()).copy(), getRight() == null ? null : (RadicalNode) ((RadicalNode) getRight()).copy());
    }
}
