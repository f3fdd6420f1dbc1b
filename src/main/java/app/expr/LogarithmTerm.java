/*
 * Leaf logarithm holding an integer base and argument. The other logarithmic nodes reduce to one
 * of these in combine, and toNumber turns it into a LogarithmExpression.
 */
package app.expr;

import com.google.common.base.Preconditions;
import app.core.Logarithmic;
import tree.LeafNode;
import math.expression.LogarithmExpression;
import math.expression.Expression;

public class LogarithmTerm extends LeafNode implements Logarithmic {

    /**
     * The argument, which must be positive. Both fields are assigned only in the constructor.
     */
    private int value;
    private int base;

    public LogarithmTerm(Logarithmic parent, int base, int value) {
        super(parent);
        // For example, LogarithmTerm(p, 1, 8) throws IllegalArgumentException.
        Preconditions.checkArgument(base >= 2);
        Preconditions.checkArgument(value > 0);
        this.base = base;
        this.value = value;
    }

    @Override
    public Expression toNumber() {
        return new LogarithmExpression(base, value);
    }

    @Override
    public Logarithmic simplify() {
        // already simplified
        return this;
    }

    @Override
    public Logarithmic copy() {
        return new LogarithmTerm(null, base, value);
    }

    @Override
    public LogarithmTerm combine() {
        return this; // it is already as simple as it can get
    }

    public int getValue() {
        return value;
    }

    public int getBase() {
        return base;
    }
}
