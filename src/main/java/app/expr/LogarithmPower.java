/*
 * Takes a logarithmic subtree whose combined term simplifies to an integer of at least 2, and uses
 * that integer as the base of a new term whose argument is the stored exponent. The constructor
 * checks apply only when the inner subtree already combines. combine re-evaluates the integer on
 * every call, and simplify folds the node once its operand is a leaf.
 */
package app.expr;

import com.google.common.base.Preconditions;
import app.core.Logarithmic;
import tree.UnaryNode;
import math.expression.Constant;
import math.expression.LogarithmExpression;
import math.expression.Expression;

public class LogarithmPower extends UnaryNode<Logarithmic> implements Logarithmic {

    /**
     * Becomes the argument in combine, so it must be positive, matching LogarithmTerm's rule for
     * values.
     */
    private final int exponent;

    public LogarithmPower(Logarithmic parent, Logarithmic innerLogarithm, int exponent) {
        super(parent, innerLogarithm);
        Preconditions.checkArgument(exponent > 0);
        if (innerLogarithm != null && innerLogarithm.combine() != null) {
            // The integer becomes a base in combine, so the same lower limit that LogarithmTerm
            // places on bases is enforced here at construction.
            boolean isIntegerADip = evaluateIntegerResult(innerLogarithm.combine()) >= 2;
            Preconditions.checkArgument(isIntegerADip);
        }
        this.exponent = exponent;
    }

    private int evaluateIntegerResult(LogarithmTerm integerLogarithm) {
        Expression arg = integerLogarithm.toNumber().simplify();
        if (!(arg instanceof Constant)) {
            // the logarithm does not evaluate to an integer
            throw new IllegalArgumentException(
                    "Calculated result of logarithm is not integer.");
        }
        return ((Constant) arg).getValue();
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
        return new LogarithmPower(null, getOperand() == null 
                ? null : (Logarithmic) getOperand().copy(), exponent);
    }

    @Override
    public LogarithmTerm combine() {
        // Example: an inner term evaluating to 3 with exponent 9 gives LogarithmTerm(parent, 3,
        // 9). Unlike ConstantBaseLogarithm, the inner integer becomes the base here, not the
        // argument.
        return hasArgument() ? new LogarithmTerm(getParent(),
                evaluateIntegerResult(getOperand().combine()),
                getExponent()) : null;
    }

    public int getExponent() {
        return exponent;
    }

    @Override
    public Expression toNumber() {
        // Requires a non-null operand.
        return new LogarithmExpression(getOperand().toNumber(), exponent);
    }

    protected boolean hasArgument() {
        return getOperand() != null && getOperand().combine() != null;
    }
}
