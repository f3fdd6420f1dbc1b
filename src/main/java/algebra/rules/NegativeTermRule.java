/*
 * Turns a two-operand list whose second operand is a negative constant into a Subtraction, so [x,
 * -4] becomes x - 4.
 */
package algebra.rules;

import math.expression.Constant;
import math.expression.Expression;
import math.expression.Subtraction;

public class NegativeTermRule extends NaryRuleBase {
	
	@Override
	protected boolean canApply(Expression[] operands) {
		// Any other operand count is rejected, so longer lists are never rewritten here.
		if (operands.length != 2) {
			return false;
		}
		if (operands[1] instanceof Constant) {
			return ((Constant) operands[1]).value() < 0;
		}
		return false;
	}
	
	@Override
	protected Expression rewrite(Expression[] operands) {
		int absValue = -((Constant) operands[1]).value();
		return new Subtraction(operands[0], new Constant(absValue));
	}
}
