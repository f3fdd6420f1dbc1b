/*
 * Reduces any power whose exponent equals Constant 0 to 1, whatever the base.
 */
package algebra.rules;

import math.expression.Constant;
import math.expression.Expression;

/**
 * b^0 → 1.
 *
 */
public class ZeroExponentRule extends AbstractRule {

    @Override
    protected boolean canApply(Expression left, Expression right) {
        // b^0
        return right.equals(new Constant(0));
    }

    @Override
    protected Expression doRewrite(Expression left, Expression right) {
        // The base is never inspected, so 0^0 also yields 1 here.
        return new Constant(1);
    }
}
