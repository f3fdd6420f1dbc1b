/*
 * Divides two logarithmic subtrees of equal base. toNumber keeps a FractionExpression, while
 * combine applies the change of base: the denominator's argument becomes the new base and the
 * numerator's argument becomes the new argument. validate checks the bases and the denominator
 * argument, and skips both while a side has no combined result.
 */
package app.expr;

import app.core.Logarithmic;
import math.expression.FractionExpression;
import math.expression.Expression;

/**
 * Quotient of two simplified logarithms with the same base.
 */
public class LogarithmSum extends LogarithmOperation implements Logarithmic {

    public LogarithmSum(Logarithmic parent, Logarithmic left, Logarithmic right) {
        super(parent, left, right);
    }

    private boolean hasSameBase() {
        return hasBothResults() ? getLeft().combine().getBase() == getRight().combine().getBase() : true;
    }

    private boolean hasValidDenominator() {
        // LogarithmTerm values are always positive, so excluding 1 leaves a denominator argument
        // of at least 2, which combine can use as a base.
        return hasBothResults() ? getRight().combine().getValue() != 1 : true;
    }

    @Override
    protected void validate() {
        if (!hasSameBase()) {
            throw new IllegalArgumentException(
                    "All components must have the same resulting base.");
        }
        if (!hasValidDenominator()) {
            throw new IllegalArgumentException(
                    "Logarithm of one in denominator means divison by zero.");
        }
    }

    @Override
    public Logarithmic copy() {
        Logarithmic copiedLeft = getLeft() == null ? null : (Logarithmic) getLeft().copy();
        Logarithmic copiedRight = getRight() == null ? null : (Logarithmic) getRight().copy();
        return new LogarithmSum(null, copiedLeft, copiedRight);
    }

    @Override
    public LogarithmTerm combine() {
        // Example: log_2 8 over log_2 4 becomes LogarithmTerm(parent, 4, 8). The shared base 2
        // does not appear in the result.
        return hasBothResults() ? new LogarithmTerm(getParent(),
                getRight().combine().getValue(),
                getLeft().combine().getValue()) : null;
    }

    @Override
    public Expression toNumber() {
        return new FractionExpression(getLeft().toNumber(), getRight().toNumber());
    }
}
