/*
 * Matches when the expression equals the operand under equals and replaces the pair with the
 * constant zero, so x with x gives 0.
 */
package algebra.rules;

import math.expression.Constant;
import math.expression.Expression;

public class SelfSubtractRule extends AbstractRule {
    @Override
    protected boolean canApply(Expression expr, Expression operand) {
        return expr.equals(operand);
    }

    @Override
    protected Expression doRewrite(Expression expr, Expression operand) {
        return new Constant(0);
    }
}
