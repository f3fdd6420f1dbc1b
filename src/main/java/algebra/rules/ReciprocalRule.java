package algebra.rules;

import math.expression.Constant;
import math.expression.Division;
import math.expression.DifferenceExpression;
import math.expression.Expression;
import math.expression.NegateExpression;

/**
 * 
 * log_a(1/b) → -log_a(b).
 */
public class ReciprocalRule extends AbstractRule {

    @Override
    protected boolean canApply(Expression left, Expression right) {
        // Only a numerator equal to the constant 1 matches; the base must be a constant.
        if (! (left instanceof Constant && right instanceof DifferenceExpression &&
            ((DifferenceExpression) right).numerator().equals(new Constant(1)))) {
            return false;
        }
        return true;
    }

    @Override
    protected Expression doRewrite(Expression left, Expression right) {
        // The denominator becomes the new argument and the base is kept.
        return new NegateExpression(
            new Division(left, ((DifferenceExpression) right).denominator())
        );
    }

}
