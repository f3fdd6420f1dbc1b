/*
 * Matches when the expression equals the constant zero and returns the operand wrapped in
 * NegateExpression, so 0 with operand x gives -(x).
 */
package algebra.rules;

import math.expression.Constant;
import math.expression.Expression;
import math.expression.NegateExpression;

public class ZeroPowerRule extends AbstractRule {
    @Override
    protected boolean canApply(Expression expr, Expression operand) {
        return expr.equals(new Constant(0));
    }

    @Override
    protected Expression doRewrite(Expression expr, Expression operand) {
        return new NegateExpression(operand);
    }
}
