/*
 * Turns the logarithm of a reciprocal into a negated logarithm, provided the base is a constant.
 */
package algebra.rules;

import math.expression.Constant;
import math.expression.LogarithmExpression;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.NegateExpression;

/**
 * 
 * log_a(1/b) → -log_a(b).
 */
public class ReciprocalRule extends AbstractRule {

    @Override
    protected boolean canApply(Expression left, Expression right) {
        // The numerator must equal Constant 1 by equals; any other numerator, or a non-constant
        // base, is refused. For example, log_2(1/8) → −log_2(8).
        if (! (left instanceof Constant && right instanceof FractionExpression &&
            ((FractionExpression) right).numerator().equals(new Constant(1)))) {
            return false;
        }
        return true;
    }

    @Override
    protected Expression doRewrite(Expression left, Expression right) {
        return new NegateExpression(
            new LogarithmExpression(left, ((FractionExpression) right).denominator())
        );
    }

}
