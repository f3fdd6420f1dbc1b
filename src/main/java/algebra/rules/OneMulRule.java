/*
 * Matches an operand that is the constant one and returns the expression unchanged, so x with
 * operand 1 gives x.
 */
package algebra.rules;

import math.expression.Constant;
import math.expression.Expression;

public class OneMulRule extends AbstractRule {
    @Override
    protected boolean canApply(Expression expr, Expression operand) {
        return operand instanceof Constant && ((Constant) operand).value() == 1;
    }

    @Override
    protected Expression doRewrite(Expression expr, Expression operand) {
        return expr;
    }
}
