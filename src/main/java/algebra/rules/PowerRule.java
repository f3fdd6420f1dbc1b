/*
 * Rewrites a power with a negative exponent as the reciprocal of the base raised to the positive
 * exponent. For example, x^-3 becomes (1/x)^3, and x^(-n) becomes (1/x)^n.
 */
package algebra.rules;

import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.PowerExpression;

/**
 * Exponent rules.
 */
public class PowerRule extends AbstractRule
{
	@Override
	protected boolean canApply( Expression left, Expression right )
	{
		return right instanceof NegateExpression || ( right instanceof Constant && ( (Constant) right ).getValue() < 0 );
	}

	@Override
	protected Expression doRewrite( Expression left, Expression right )
	{
		FractionExpression reciprocal = new FractionExpression( 1, left );
		// A negative constant exponent is made positive with abs, and a negation exponent is
		// unwrapped to its operand.
		Expression positiveExponent = ( right instanceof Constant ) ? ( (Constant) right ).abs() : ( (NegateExpression) right ).getOperand();

		return new PowerExpression( reciprocal, positiveExponent );
	}
}
