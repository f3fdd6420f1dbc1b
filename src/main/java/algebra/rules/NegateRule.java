/*
 * Negates a constant operand directly, producing a constant with the opposite value, so -(5)
 * becomes -5.
 */
package algebra.rules;

import math.expression.Constant;
import math.expression.Expression;

public class NegateRule extends UnaryRuleBase
{
	@Override
	protected boolean matches( Expression operand )
	{
		return operand instanceof Constant;
	}

	@Override
	protected Expression rewrite( Expression operand )
	{
		return new Constant( -( (Constant) operand ).getValue() );
	}

}
