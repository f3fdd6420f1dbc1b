/*
 * Single-child radical node with a fixed order of at least 2; collapsing it keeps the child Term's
 * base and multiplies its index by that order.
 */
package app.expr.impl;

import com.google.common.base.Preconditions;

import app.radical.RadicalNode;

import tree.UnaryNode;
import math.expression.Expression;
import math.expression.Root;

public class RadicalTerm extends UnaryNode implements RadicalNode {
    private int order;

    public RadicalTerm(RadicalNode op, RadicalNode operand, int order) {
        super(op, operand);
        Preconditions.checkArgument(order >= 2);
        this.order = order;
    }

    @Override
    public Expression getValue() {
        return new Root(((RadicalNode) getOperand()).getValue(), this.order);
    }

    @Override
    public RadicalNode simplifyStep() {
        // Steps the child unless it is a leaf, in which case the node becomes its Term; a null
        // child leaves the node as is.
        if (getOperand() != null) {
            if (((RadicalNode) getOperand()).isLeaf()) {
                return getExpression();
            }
            setOperand(((RadicalNode) getOperand()).simplifyStep());
        }
        return this;
    }

    @Override
    public Term getExpression() {
        if (canToRadical()) {
            // Example: a child Term with base 5 and index 2 under order 3 gives base 5 and index
            // 6.
            return new Term((RadicalNode) getParent(), ((RadicalNode) getOperand()).getExpression().getBase(), ((RadicalNode) getOperand()).getExpression().getIndex() * this.order);
        }
        return null;
    }

    protected boolean canToRadical() {
        return (getOperand() == null || ((RadicalNode) getOperand()).getExpression() == null) ? false : true;
    }

    public int getOrder() {
        return this.order;
    }

    @Override
    public RadicalNode copy() {
        // The copy has no parent and deep-copies the child.
        return new RadicalTerm(null, getOperand() == null ? null : (RadicalNode) ((RadicalNode) getOperand()).copy(), this.order);
    }
}
