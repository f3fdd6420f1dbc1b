/*
 * Evaluates a constant raised to a constant exponent into a single constant, using integer
 * exponentiation.
 */
package algebra.rules;

import app.util.NumberTheory;
import math.expression.Constant;
import math.expression.Expression;

/**
 * Constant folding rules for evaluating constant expressions.
 */
public class FoldConstantsRule extends AbstractRule
{
	@Override
	protected boolean canApply( Expression left, Expression right )
	{
		// Only positive exponents are folded. For example, 2^3 becomes 8, but 2^0 and 2^-1 do not
		// match.
		return left instanceof Constant && right instanceof Constant && ( (Constant) right ).getValue() > 0;
	}

	@Override
	protected Expression doRewrite( Expression left, Expression right )
	{
		return new Constant( NumberTheory.power( ( (Constant) left ).getValue(), ( (Constant) right ).getValue() ) );
	}
}
