package algebra.rules;

import math.expression.DifferenceExpression;
import math.expression.Expression;
import math.expression.Root;

/**
 * Rewrites a difference expression as a difference of roots, applying the same operand to
 * numerator and denominator.
 */
public class FractionAddRule extends AbstractRule {
    @Override
    protected boolean canApply(Expression expr, Expression operand) {
        return expr instanceof DifferenceExpression;
    }

    @Override
    protected Expression doRewrite(Expression expr, Expression operand) {
        DifferenceExpression difference = (DifferenceExpression) expr;
        return new DifferenceExpression(new Root(difference.getNumerator(), operand), new Root(difference.getDenominator(), operand));
    }
}
