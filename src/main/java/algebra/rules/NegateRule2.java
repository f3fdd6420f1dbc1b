/*
 * Negates a constant through Constant.negated, and canApply matches no other expression type.
 */
package algebra.rules;

import math.expression.Constant;
import math.expression.Expression;

public class NegateRule2 extends UnaryRuleBase {

	@Override
	protected boolean canApply(Expression expr) {
		return expr instanceof Constant;
	}

	@Override
	protected Expression rewrite(Expression expr) {
		return ((Constant) expr).negated();
	}

}
