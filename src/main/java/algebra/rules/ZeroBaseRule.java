/*
 * Reduces a power with constant base 0 to the constant 0.
 */
package algebra.rules;

import math.expression.Constant;
import math.expression.Expression;

/**
 * 
 * 0^b → 0, unless b is the constant 0.
 *
 */
public class ZeroBaseRule extends AbstractRule {

    @Override
    protected boolean canApply(Expression left, Expression right) {
        // The exponent is checked first, so 0^0 is left unchanged. Only a constant 0 exponent is
        // excluded, so 0^x → 0.
        if (right instanceof Constant && ((Constant) right).value() == 0) {
            return false;
        }
        // 0^b
        return left instanceof Constant && ((Constant) left).value() == 0;
    }

    @Override
    protected Expression doRewrite(Expression left, Expression right) {
        return new Constant(0);
    }
}
