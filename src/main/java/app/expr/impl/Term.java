/*
 * Leaf radical holding a non-negative base and an index of at least 2; every getExpression in
 * these node classes returns one of these.
 */
package app.expr.impl;

import com.google.common.base.Preconditions;

import app.radical.RadicalNode;

import tree.LeafNode;
import math.expression.Expression;
import math.expression.Root;

public class Term extends LeafNode implements RadicalNode {
    protected int base;
    protected int index;

    public Term(RadicalNode operand, int base, int index) {
        super(operand);
        // The Guava checks throw IllegalArgumentException, so no Term with a base below 0 or an
        // index below 2 can be built.
        Preconditions.checkArgument(base >= 0);
        Preconditions.checkArgument(index >= 2);
        this.base = base;
        this.index = index;
    }

    @Override
    public Expression getValue() {
        return new Root(this.base, this.index);
    }

    @Override
    public RadicalNode simplifyStep() {
        // A leaf is already as simple as it gets, so stepping it returns itself.
        return this;
    }

    @Override
    public Term getExpression() {
        return this;
    }

    @Override
    public RadicalNode copy() {
        return new Term(null, this.base, this.index);
    }

    public int getBase() {
        return this.base;
    }

    public int getIndex() {
        return this.index;
    }
}
