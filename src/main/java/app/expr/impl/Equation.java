/*
 * Combines a radicand node with a node whose value must simplify to an integer index greater than
 * 1. Its Term multiplies the left Term's index by that integer, and simplifyStep turns two leaf
 * children into a RadicalTerm.
 */
package app.expr.impl;

import app.radical.RadicalNode;

import math.expression.Constant;
import math.expression.Expression;
import math.expression.Root;

public class Equation extends BinaryExpression implements RadicalNode {
    public Equation(RadicalNode op, RadicalNode operand1, RadicalNode operand2) {
        super(op, operand1, operand2);
    }

    private int integerValueOf(Term term) {
        // Any simplified value other than a Constant throws; validate calls this too, so a
        // non-integer right side also rejects construction.
        Expression evaluated = term.getValue().simplify();
        if (evaluated instanceof Constant) {
            return ((Constant) evaluated).intValue();
        }
        throw new IllegalArgumentException("Calculated result of root is not integer.");
    }

    @Override
    public Expression getValue() {
        return new Root(((RadicalNode) getLeft()).getValue(), ((RadicalNode) getRight()).getValue());
    }

    @Override
    public RadicalNode simplifyStep() {
        if (((RadicalNode) getLeft()).isLeaf() && ((RadicalNode) getRight()).isLeaf()) {
            // The right leaf's integer becomes the RadicalTerm order, which that constructor
            // requires to be at least 2.
            return new RadicalTerm((RadicalNode) getParent(), (RadicalNode) getLeft(), integerValueOf(((RadicalNode) getRight()).getExpression()));
        }
        setLeft(((RadicalNode) getLeft()).simplifyStep());
        setRight(((RadicalNode) getRight()).simplifyStep());
        return this;
    }

    @Override
    public Term getExpression() {
        if (hasRootOperands()) {
            Term term = ((RadicalNode) getLeft()).getExpression();
            Term term2 = ((RadicalNode) getRight()).getExpression();
            // Example: a left Term with base 5 and index 2 and a right side evaluating to 3 give a
            // Term with base 5 and index 6.
            return new Term((RadicalNode) getParent(), term.getBase(), term.getIndex() * integerValueOf(term2));
        }
        return null;
    }

    @Override
    protected void validate() {
        // Passes while the right side is missing or has no Term, so a partly built node is
        // accepted.
        if (getRight() == null || ((RadicalNode) getRight()).getExpression() == null || integerValueOf(((RadicalNode) getRight()).getExpression()) > 1) {
            return;
        }
        throw new IllegalArgumentException("Index must be greater than 1.");
    }

    @Override
    public RadicalNode copy() {
        return new Equation(null, getLeft() == null ? null : (RadicalNode) ((RadicalNode) getLeft()).copy(), getRight() == null ? null : (RadicalNode) ((RadicalNode) getRight()).copy());
    }
}
