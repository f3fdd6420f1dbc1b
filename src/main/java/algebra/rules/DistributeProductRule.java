/*
 * Applies an exponent to both parts of a fraction. When the left operand is a fraction, the result
 * is a new fraction whose numerator and denominator are each raised to the right operand.
 */
package algebra.rules;

import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.PowerExpression;

/**
 * Distributes a power over a fraction: (a/b)^n -> a^n / b^n
 */
public class DistributeProductRule extends AbstractRule
{
	@Override
	protected boolean canApply( Expression left, Expression right )
	{
		// No check is made on the exponent, so any right operand is accepted.
		return left instanceof FractionExpression;
	}

	@Override
	protected Expression doRewrite( Expression left, Expression right )
	{
		FractionExpression fraction = (FractionExpression) left;
		return new FractionExpression(
			new PowerExpression( fraction.getNumerator(), right ),
			new PowerExpression( fraction.getDenominator(), right )
		);
	}
}
