/*
 * Returns the left operand unchanged whenever the right operand equals the constant 1.
 */
package algebra.rules;

import math.expression.Constant;
import math.expression.Expression;

/**
 * Rules for multiplicative identity.
 */
public class MultiplicativeIdentityRule extends AbstractRule
{
	@Override
	protected boolean matches( Expression left, Expression right )
	{
		return right.equals( new Constant( 1 ) );
	}

	@Override
	protected Expression rewrite( Expression left, Expression right )
	{
		return left;
	}
}
