/*
 * Applies to a Sum operand and returns a flat Sum that starts with the expression and is followed
 * by each operand term negated.
 */
package algebra.rules;

import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.Sum;

public class ProductAppendRule extends AbstractRule {
    @Override
    protected boolean canApply(Expression expr, Expression operand) {
        return operand instanceof Sum;
    }

    @Override
    protected Expression doRewrite(Expression expr, Expression operand) {
        Expression[] array = ((Sum) operand).getOperands();
        // Index 0 is reserved for expr, so x with Sum(a, b) gives x + (-a) + (-b).
        Expression[] result = new Expression[array.length + 1];
        result[0] = expr;
        for (int i = 0; i < array.length; i++) {
            result[i + 1] = new NegateExpression(array[i]);
        }
        return new Sum(result);
    }
}
