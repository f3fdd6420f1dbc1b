/*
 * Divides one fraction by another when their denominators are equal, keeping only the numerators,
 * so (a/c)/(b/c) becomes a/b.
 */
package algebra.rules;

import math.expression.FractionExpression;
import math.expression.Expression;

/**
 * Divides fractions with a common denominator: (a/c) / (b/c) -> a/b
 */
public class DivideFractionsRule extends AbstractRule
{
	@Override
	protected boolean canApply( Expression left, Expression right )
	{
		// Denominators must be equal under Expression.equals. For example, (1/x)/(2/x) matches,
		// but (1/x)/(2/y) does not.
		return left instanceof FractionExpression && right instanceof FractionExpression && ( (FractionExpression) left ).getDenominator().equals( ( (FractionExpression) right ).getDenominator() );
	}

	@Override
	protected Expression doRewrite( Expression left, Expression right )
	{
		return new FractionExpression(
			( (FractionExpression) left ).getNumerator(), ( (FractionExpression) right ).getNumerator()
		);
	}
}
