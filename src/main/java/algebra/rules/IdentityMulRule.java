/*
 * Matches when the operand equals the constant zero and returns the expression itself, discarding
 * the operand.
 */
package algebra.rules;

import math.expression.Constant;
import math.expression.Expression;

public class IdentityMulRule extends AbstractRule {
    @Override
    protected boolean canApply(Expression expr, Expression operand) {
        return operand.equals(new Constant(0));
    }

    @Override
    protected Expression doRewrite(Expression expr, Expression operand) {
        return expr;
    }
}
