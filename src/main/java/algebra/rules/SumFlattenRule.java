/*
 * Regroups the operands of a sum so that constants, roots and logarithm expressions each collect
 * into their own nested Sum. Other terms come first in their original order, and sums and
 * subtractions go last. canApply counts the three kinds to decide whether any grouping applies,
 * and rewrite then sorts and rebuilds the operands with the same type tests.
 */
package algebra.rules;

import java.util.ArrayList;
import math.expression.Constant;
import math.expression.LogarithmExpression;
import math.expression.Expression;
import math.expression.Root;
import math.expression.Sum;
import math.expression.Subtraction;

public class SumFlattenRule extends NaryRuleBase {

	/**
	 * A group of one is added bare and an empty group adds nothing, so no single-term Sum is ever
	 * built.
	 */
	private void collectGroup(ArrayList<Expression> group, ArrayList<Expression> result) {
		if (group.size() >= 2) {
			result.add(new Sum(group.toArray(new Expression[0])));
		} else if (group.size() == 1) {
			result.add(group.get(0));
		}
	}

	@Override
	protected boolean canApply(Expression[] operands) {

		// Count the number of each term type
		int constantCount = 0;
		int rootCount = 0;
		int divisionCount = 0;

		for (Expression arg : operands) {
			if (arg instanceof Constant) {
				constantCount++;
			} else if (arg instanceof Root) {
				rootCount++;
			} else if (arg instanceof LogarithmExpression) {
				divisionCount++;
			}
		}

		// A kind needs at least two members plus at least one operand of another type, so [1, 2,
		// x] matches, while [1, 2] and [1, x] do not.
		return (constantCount > 1 && operands.length > constantCount)
				|| (rootCount > 1 && operands.length > rootCount)
				|| (divisionCount > 1 && operands.length > divisionCount);
	}

	@Override
	protected Expression rewrite(Expression[] operands) {

		// Group operands by type
		ArrayList<Expression> constants = new ArrayList<>();
		ArrayList<Expression> roots = new ArrayList<>();
		ArrayList<Expression> divisions = new ArrayList<>();
		ArrayList<Expression> nestedSums = new ArrayList<>();
		ArrayList<Expression> other = new ArrayList<>();

		for (Expression arg : operands) {
			if (arg instanceof Constant) {
				constants.add(arg);
			} else if (arg instanceof Root) {
				roots.add(arg);
			} else if (arg instanceof LogarithmExpression) {
				divisions.add(arg);
			} else if (arg instanceof Sum || arg instanceof Subtraction) {
				nestedSums.add(arg);
			} else {
				other.add(arg);
			}
		}

		// Flatten each group by combining same-type terms into sub-sums
		collectGroup(constants, other);
		collectGroup(roots, other);
		collectGroup(divisions, other);

		// Append nested sums and subtractions last
		other.addAll(nestedSums);

		// Reconstruct the sum
		return new Sum(other.toArray(new Expression[0]));
	}
}
