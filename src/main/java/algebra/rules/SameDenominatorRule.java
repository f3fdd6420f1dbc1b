/*
 * Combines two LogarithmExpressions with equal getDenominator values into one LogarithmExpression.
 * The shared denominator is its first argument, and the fraction of the two getNumerator values is
 * its second.
 */
package algebra.rules;

import math.expression.FractionExpression;
import math.expression.LogarithmExpression;
import math.expression.Expression;

public class SameDenominatorRule extends AbstractRule {
    @Override
    protected boolean canApply(Expression expr, Expression operand) {
        // The match depends on Expression.equals for the two denominators, and unequal
        // denominators leave the pair unmatched.
        return expr instanceof LogarithmExpression && operand instanceof LogarithmExpression && ((LogarithmExpression) expr).getDenominator().equals(((LogarithmExpression) operand).getDenominator());
    }

    @Override
    protected Expression doRewrite(Expression expr, Expression operand) {
        LogarithmExpression a = (LogarithmExpression) expr;
        LogarithmExpression b = (LogarithmExpression) operand;

        // The shared base stays the logarithm's base, and the fraction of the two arguments becomes
        // its argument.
        return new LogarithmExpression(a.getDenominator(), new FractionExpression(a.getNumerator(), b.getNumerator()));
    }
}
