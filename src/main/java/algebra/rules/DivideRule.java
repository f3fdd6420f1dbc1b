/*
 * Turns an expression and a fraction operand p/q into the q-th root of the expression raised to
 * the power p.
 */
package algebra.rules;

import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.PowerExpression;
import math.expression.Root;

public class DivideRule extends AbstractRule {
    @Override
    protected boolean canApply(Expression expr, Expression operand) {
        return operand instanceof FractionExpression;
    }

    @Override
    protected Expression doRewrite(Expression expr, Expression operand) {
        FractionExpression fraction = (FractionExpression) operand;
        // For x with operand 2/3 this builds Root(PowerExpression(x, 2), 3).
        return new Root(new PowerExpression(expr, fraction.getNumerator()), fraction.getDenominator());
    }
}
