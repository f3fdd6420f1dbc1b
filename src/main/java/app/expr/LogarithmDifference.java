/*
 * Subtracts two logarithmic subtrees; combine turns the difference into one term with the shared
 * base and the integer quotient of the two arguments. validate runs through LogarithmOperation on
 * construction and on setOperandsChecked. It rejects pairs with different bases or with arguments
 * that do not divide evenly, and it skips both checks while either side has no combined result.
 */
package app.expr;

import app.core.Logarithmic;
import math.expression.Subtraction;
import math.expression.Expression;
import app.util.NumberTheory;

/**
 * Difference of two simplified logarithms.
 */
public class LogarithmDifference extends LogarithmOperation implements Logarithmic {

    public LogarithmDifference(Logarithmic parent, Logarithmic left, Logarithmic right) {
        super(parent, left, right);
    }

    /**
     * True only when the right value divides the left. For example, 12 and 4 pass because lcm(12,
     * 4) is 12; 4 and 12 fail on leftLog < rightLog; 6 and 4 fail because their lcm is 12. This
     * keeps the integer division in combine exact.
     */
    private boolean hasIntegerQuotient() {
        if (hasBothResults()) {
            int leftLog = Math.abs(getLeft().combine().getValue());
            int rightLog = Math.abs(getRight().combine().getValue());
            if (rightLog == 0) {
                return false;
            }
            return !(leftLog != 0 && (leftLog < rightLog
                    || NumberTheory.lcm(leftLog, rightLog) != leftLog));
        }
        return true;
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
        if (!hasIntegerQuotient()) {
            throw new IllegalArgumentException(
                    "Arguments of minuend and subtrahend must be able to divide to an integer (without reminder)");
        }
    }

    @Override
    public Logarithmic copy() {
        Logarithmic copiedLeft = getLeft() == null ? null : (Logarithmic) getLeft().copy();
        Logarithmic copiedRight = getRight() == null ? null : (Logarithmic) getRight().copy();
        return new LogarithmDifference(null, copiedLeft, copiedRight);
    }

    @Override
    public LogarithmTerm combine() {
        // Example: log_2 12 minus log_2 4 becomes LogarithmTerm(parent, 2, 3).
        return hasBothResults() ? new LogarithmTerm(getParent(),
                getLeft().combine().getBase(),
                getLeft().combine().getValue() / getRight().combine().getValue()) : null;
    }

    @Override
    public Expression toNumber() {
        return new Subtraction(getLeft().toNumber(), getRight().toNumber());
    }
}
