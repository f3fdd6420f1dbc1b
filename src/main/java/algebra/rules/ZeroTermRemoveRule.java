/*
 * Drops every operand equal to the constant zero from a term list and rebuilds what remains.
 */
package algebra.rules;

import java.util.ArrayList;
import math.expression.Constant;
import math.expression.Expression;
import math.expression.Sum;

public class ZeroTermRemoveRule extends NaryRuleBase {

	@Override
	protected boolean canApply(Expression[] operands) {
		for (Expression operand : operands) {
			if (operand.equals(new Constant(0))) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected Expression rewrite(Expression[] operands) {

		// Filter out all zero terms
		ArrayList<Expression> nonZeroTerms = new ArrayList<>();
		for (Expression operand : operands) {
			if (!operand.equals(new Constant(0))) {
				nonZeroTerms.add(operand);
			}
		}
		// The result depends on what is left: no terms gives 0, one term is returned bare, and two
		// or more form a Sum, so [0, x] gives x.
		if (nonZeroTerms.size() == 0) {
			return new Constant(0);
		} else if (nonZeroTerms.size() == 1) {
			return nonZeroTerms.get(0);
		} else {
			return new Sum(nonZeroTerms.toArray(new Expression[0]));
		}
	}
}
