/*
 * Matches an operand equal to the constant zero, then builds no expression and throws an
 * ArithmeticException instead.
 */
package algebra.rules;

import math.expression.Constant;
import math.expression.Expression;

public class DivideByZeroRule extends AbstractRule {
    @Override
    protected boolean canApply(Expression expr, Expression operand) {
        return operand instanceof Constant && ((Constant) operand).value() == 0;
    }

    @Override
    protected Expression doRewrite(Expression expr, Expression operand) {
        throw new ArithmeticException("Division by zero");
    }
}
