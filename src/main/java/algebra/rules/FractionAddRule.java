package algebra.rules;

import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Root;

/**
 * Rewrites the root of a fraction as a fraction of roots, applying the same operand to
 * numerator and denominator.
 */
public class FractionAddRule extends AbstractRule {
    @Override
    protected boolean canApply(Expression expr, Expression operand) {
        return expr instanceof FractionExpression;
    }

    @Override
    protected Expression doRewrite(Expression expr, Expression operand) {
        FractionExpression fraction = (FractionExpression) expr;
        return new FractionExpression(new Root(fraction.getNumerator(), operand), new Root(fraction.getDenominator(), operand));
    }
}
