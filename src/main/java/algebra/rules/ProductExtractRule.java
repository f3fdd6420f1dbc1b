/*
 * Applies to a NegateExpression operand, removes the negation and adds its inner expression to
 * expr, so x with -(y) gives Sum(x, y).
 */
package algebra.rules;

import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.Sum;

public class ProductExtractRule extends AbstractRule {
    @Override
    protected boolean canApply(Expression expr, Expression operand) {
        return operand instanceof NegateExpression;
    }

    @Override
    protected Expression doRewrite(Expression expr, Expression operand) {
        return new Sum(expr, ((NegateExpression) operand).getOperand());
    }
}
