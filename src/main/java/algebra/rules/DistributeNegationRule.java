/*
 * Rewrites the negation of a sum, received as the single operand of a unary rule, by pushing the
 * minus sign onto the summands.
 */
package algebra.rules;

import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.Subtraction;
import math.expression.Sum;

/**
 * Distributes negation: -(a+b) = -a - b
 */
public class DistributeNegationRule extends UnaryRuleBase
{

	@Override
	protected boolean canApply( Expression operand )
	{
		return operand instanceof Sum;
	}

	@Override
	protected Expression rewrite( Expression operand )
	{
		Sum sum = (Sum) operand;

		// With two summands the result is (-a) - b. With any other count, every summand is negated
		// and the results are summed, so -(a+b+c) becomes (-a)+(-b)+(-c).
		if( sum.getOperands().length == 2 )
		{
			return new Subtraction(
				new NegateExpression( sum.getOperands()[ 0 ] ),
				sum.getOperands()[ 1 ]
			);
		}
		else
		{
			Expression[] negated = new Expression[ sum.getOperands().length ];
			for( int i = 0; i < negated.length; i++ )
			{
				negated[ i ] = new NegateExpression( sum.getOperands()[ i ] );
			}
			return new Sum( negated );
		}
	}
}
