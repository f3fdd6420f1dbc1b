/*
 * Cancels a double negation: when the operand is itself a negation, its inner operand is returned,
 * so -(-a) becomes a.
 */
package algebra.rules;

import math.expression.Expression;
import math.expression.NegateExpression;

/**
 * Removes negation: -(-a) = a
 */
public class RemoveNegationRule extends UnaryRuleBase
{

	@Override
	protected boolean canApply( Expression operand )
	{
		return operand instanceof NegateExpression;
	}

	@Override
	protected Expression rewrite( Expression operand )
	{
		return ( (NegateExpression) operand ).getOperand();
	}
}
