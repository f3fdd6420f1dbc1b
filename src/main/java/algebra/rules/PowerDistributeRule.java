/*
 * Applies when the operand is a Subtraction a - b and spreads it into a three-term Sum.
 */
package algebra.rules;

import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.Subtraction;
import math.expression.Sum;

public class PowerDistributeRule extends AbstractRule {
    @Override
    protected boolean canApply(Expression expr, Expression operand) {
        return operand instanceof Subtraction;
    }

    @Override
    protected Expression doRewrite(Expression expr, Expression operand) {
        Subtraction subtraction = (Subtraction) operand;
        Expression a = subtraction.getMinuend();

        // The minuend is wrapped in NegateExpression and the subtrahend stays as it is, so x with
        // a - b gives x + (-a) + b.
        Expression[] signedTerms = {expr, new NegateExpression(a), subtraction.getSubtrahend()};
        return new Sum(signedTerms);
    }
}
