package algebra.rules;

import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Product;

/**
 * Divides by a fraction as a multiplication by its reciprocal: a / (b/c) -> (a*c) / b
 */
public class DivideByFractionRule extends AbstractRule
{
	@Override
	protected boolean canApply( Expression left, Expression right )
	{
		// Only the right side is checked; the left may be any expression, including another
		// fraction.
		return right instanceof FractionExpression;
	}

	@Override
	protected Expression doRewrite( Expression left, Expression right )
	{
		// 4 / (4/3) becomes (4*3)/4, which the fraction rules then reduce to 3.
		return new FractionExpression(
			new Product( left, ( (FractionExpression) right ).getDenominator() ), ( (FractionExpression) right ).getNumerator()
		);
	}
}
