/*
 * Adds two logarithmic subtrees of equal base. toNumber keeps a Sum, while combine yields one term
 * with that base and the product of the two arguments. validate only compares bases, and it passes
 * while either side has no combined result.
 */
package app.expr;

import app.core.Logarithmic;
import math.expression.Expression;
import math.expression.Sum;

/**
 * Sum of two simplified logarithms with the same base.
 */
public class LogarithmProduct extends LogarithmOperation implements Logarithmic {

    public LogarithmProduct(Logarithmic parent, Logarithmic left, Logarithmic right) {
        super(parent, left, right);
    }

    private boolean hasSameBase() {
        return hasBothResults() ? getLeft().combine().getBase() == getRight().combine().getBase() : true;
    }

    @Override
    protected void validate() {
        if (!hasSameBase()) {
            throw new IllegalArgumentException(
                    "All components must have the same resulting base.");
        }
    }

    @Override
    public Logarithmic copy() {
        Logarithmic copiedLeft = getLeft() == null ? null : (Logarithmic) getLeft().copy();
        Logarithmic copiedRight = getRight() == null ? null : (Logarithmic) getRight().copy();
        return new LogarithmProduct(null, copiedLeft, copiedRight);
    }

    @Override
    public LogarithmTerm combine() {
        // Example: log_2 3 and log_2 5 combine to LogarithmTerm(parent, 2, 15). The int
        // multiplication is unchecked, so large arguments wrap around; LogarithmTerm rejects the
        // result only if the wrapped value is not positive.
        return hasBothResults() ? new LogarithmTerm(getParent(),
                getLeft().combine().getBase(),
                getLeft().combine().getValue() * getRight().combine().getValue()) : null;
    }

    @Override
    public Expression toNumber() {
        return new Sum(getLeft().toNumber(), getRight().toNumber());
    }
}
