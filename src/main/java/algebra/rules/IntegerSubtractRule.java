/*
 * Subtracts one integer constant from another and produces a new Constant.
 */
package algebra.rules;

import math.expression.Constant;
import math.expression.Expression;

public class IntegerSubtractRule extends AbstractRule {
	@Override
	protected boolean canApply(Expression expr, Expression operand) {
		return expr instanceof Constant && operand instanceof Constant;
	}

	@Override
	protected Expression doRewrite(Expression expr, Expression operand) {
		// The subtraction runs in long, so the difference cannot overflow, and Integer.MIN_VALUE
		// minus 1 lands below the range and throws.
		long l = (long) (((Constant) expr).value()) - (((Constant) operand).value());
		if (l < Integer.MIN_VALUE || l > Integer.MAX_VALUE) {
			throw new ArithmeticException();
		} else {
			return (new Constant((int) l));
		}

	}
}
