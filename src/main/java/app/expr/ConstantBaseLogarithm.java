/*
 * Wraps a logarithmic subtree and, once that subtree reduces to one term whose numeric form
 * simplifies to an integer, makes that integer the argument of a new logarithm with this node's
 * fixed base. The constructor checks the base and the operand up front. simplify folds the node
 * only when its operand is already a leaf. toNumber builds the unreduced numeric expression
 * instead.
 */
package app.expr;

import com.google.common.base.Preconditions;
import app.core.Logarithmic;
import tree.UnaryNode;
import math.expression.Constant;
import math.expression.LogarithmExpression;
import math.expression.Expression;

public class ConstantBaseLogarithm extends UnaryNode<Logarithmic> implements Logarithmic {

    /**
     * Base of the outer logarithm; it must be at least 2, the same rule LogarithmTerm applies to
     * its base.
     */
    private final int base;

    public ConstantBaseLogarithm(Logarithmic parent, int base, Logarithmic operand) {
        super(parent, operand);
        Preconditions.checkArgument(base >= 2);
        if (operand != null) {
            // The operand's integer result becomes the argument in combine, and LogarithmTerm
            // rejects arguments that are not positive, so the value is checked here at
            // construction.
            boolean isGreaterThanUnity = evaluateIntegerResult(operand.combine()) > 0;
            Preconditions.checkArgument(isGreaterThanUnity);
        }
        this.base = base;
    }

    /**
     * Throws unless the term's numeric form simplifies to a Constant; for example, if it
     * simplifies to Constant 3, this returns 3.
     */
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
        // Each call folds at most this node. When the operand is not yet a leaf, it is simplified
        // in place and this node is returned, so a further call is needed to collapse the node
        // once the operand has become a leaf.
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
        return new ConstantBaseLogarithm(null, base, getOperand() == null ?
                null : (Logarithmic) getOperand().copy());
    }

    @Override
    public LogarithmTerm combine() {
        // Example: base 10 with an operand whose combined term evaluates to 3 yields
        // LogarithmTerm(parent, 10, 3). Returns null when the operand is missing or does not
        // combine.
        return hasArgument() ? new LogarithmTerm(getParent(),
                getBase(),
                evaluateIntegerResult(getOperand().combine())) : null;
    }

    public int getBase() {
        return base;
    }

    @Override
    public Expression toNumber() {
        // Requires a non-null operand.
        return new LogarithmExpression(base, getOperand().toNumber());
    }

    protected boolean hasArgument() {
        return getOperand() != null && getOperand().combine() != null;
    }
}
