/*
 * Single-child radical node holding a fixed non-negative base; its child supplies an integer that
 * becomes the index of the resulting Term.
 */
package app.expr.impl;

import com.google.common.base.Preconditions;

import app.radical.RadicalNode;

import tree.UnaryNode;
import math.expression.Constant;
import math.expression.Expression;
import math.expression.Root;

public class PowerTerm extends UnaryNode implements RadicalNode {
    private int base;

    public PowerTerm(RadicalNode op, RadicalNode operand, int base) {
        super(op, operand);
        Preconditions.checkArgument(base >= 0);
        this.base = base;
    }

    private boolean hasRadical() {
        // False when the child is missing or has no Term, so getExpression then returns null.
        return (getOperand() == null || ((RadicalNode) getOperand()).getExpression() == null) ? false : true;
    }

    private int integerRootOf(Term term) {
        // A value that does not simplify to a Constant throws, which stops getExpression.
        Expression evaluated = term.getValue().simplify();
        if (evaluated instanceof Constant) {
            return ((Constant) evaluated).intValue();
        }
        throw new IllegalArgumentException("Calculated result of root is not integer.");
    }

    @Override
    public Expression getValue() {
        return new Root(this.base, ((RadicalNode) getOperand()).getValue());
    }

    @Override
    public RadicalNode simplifyStep() {
        if (getOperand() != null) {
            // A leaf child collapses this node to its Term; a null child leaves the node
            // unchanged.
            if (((RadicalNode) getOperand()).isLeaf()) {
                return getExpression();
            }
            setOperand(((RadicalNode) getOperand()).simplifyStep());
        }
        return this;
    }

    @Override
    public Term getExpression() {
        if (hasRadical()) {
            // Example: base 7 with a child evaluating to 3 gives Term(7, 3); a child evaluating to
            // 1 fails Term's index check with IllegalArgumentException.
            return new Term((RadicalNode) getParent(), this.base, integerRootOf(((RadicalNode) getOperand()).getExpression()));
        }
        return null;
    }

    @Override
    public RadicalNode copy() {
        return new PowerTerm(null, getOperand() == null ? null : (RadicalNode) ((RadicalNode) getOperand()).copy(), this.base);
    }
}
