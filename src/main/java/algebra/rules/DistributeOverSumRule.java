/*
 * Raises each factor of a product left operand to the right operand and returns the product of
 * those powers. The same right expression is the exponent of every factor, so (a*b*c)^n becomes
 * a^n*b^n*c^n.
 */
package algebra.rules;

import math.expression.Expression;
import math.expression.PowerExpression;
import math.expression.Product;

/**
 * Distributes a power over a product: (a * b)^n -> a^n * b^n
 */
public class DistributeOverSumRule extends AbstractRule
{
	@Override
	protected boolean canApply( Expression left, Expression right )
	{
		return left instanceof Product;
	}

	@Override
	protected Expression doRewrite( Expression left, Expression right )
	{
		int count = ( (Product) left ).getOperands().length;
		Expression[] children = new Expression[ count ];

		Product product = (Product) left;

		for( int i = 0; i < count; i++ )
		{
			children[ i ] = new PowerExpression( product.getOperands()[ i ], right );
		}

		return new Product( children );
	}
}
