package algebra.rules;

import math.expression.DifferenceExpression;
import math.expression.Division;
import math.expression.Expression;

/**
 * Applies only to two divisions whose denominators are structurally equal.
 */
public class SameDenominatorRule extends AbstractRule {
    @Override
    protected boolean canApply(Expression expr, Expression operand) {
        return expr instanceof Division && operand instanceof Division && ((Division) expr).getDenominator().equals(((Division) operand).getDenominator());
    }

    @Override
    protected Expression doRewrite(Expression expr, Expression operand) {
        Division a = (Division) expr;
        Division b = (Division) operand;

        // The shared denominator becomes the first Division argument and the numerators'
        // difference expression the second.
        return new Division(a.getDenominator(), new DifferenceExpression(a.getNumerator(), b.getNumerator()));
    }
}
