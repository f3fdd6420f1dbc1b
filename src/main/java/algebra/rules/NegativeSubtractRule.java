/*
 * Matches only constant operands below zero and turns subtracting them into adding their absolute
 * value, so expr with operand -3 becomes Sum(expr, 3).
 */
package algebra.rules;

import math.expression.Constant;
import math.expression.Expression;
import math.expression.Sum;

public class NegativeSubtractRule extends AbstractRule {
    @Override
    protected boolean canApply(Expression expr, Expression operand) {
        return operand instanceof Constant && ((Constant) operand).value() < 0;
    }

    @Override
    protected Expression doRewrite(Expression expr, Expression operand) {
        return new Sum(expr, new Constant(-((Constant) operand).value()));
    }
}
