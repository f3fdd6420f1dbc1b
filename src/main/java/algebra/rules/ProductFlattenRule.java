/*
 * Reorders the operands of a product list. Constants, roots and logarithm expressions each gather
 * into their own sub-product, other operands keep their order at the front, and sums and
 * subtractions go last. canApply accepts every list, so rewrite runs on whatever it is given.
 */
package algebra.rules;

import java.util.ArrayList;
import math.expression.Constant;
import math.expression.LogarithmExpression;
import math.expression.Expression;
import math.expression.Product;
import math.expression.Root;
import math.expression.Subtraction;
import math.expression.Sum;

public class ProductFlattenRule extends NaryRuleBase {

	/**
	 * Two or more members become a nested Product, a single member is added bare, and an empty
	 * group adds nothing.
	 */
	private void collectGroup(ArrayList<Expression> group, ArrayList<Expression> result) {
		if (group.size() >= 2) {
			result.add(new Product(group.toArray(new Expression[0])));
		} else if (group.size() == 1) {
			result.add(group.get(0));
		}
	}

	@Override
	protected boolean canApply(Expression[] operands) {
		return true;
	}

	@Override
	protected Expression rewrite(Expression[] operands) {

		// Group operands by type
		ArrayList<Expression> constants = new ArrayList<>();
		ArrayList<Expression> roots = new ArrayList<>();
		ArrayList<Expression> divisions = new ArrayList<>();
		ArrayList<Expression> nestedSums = new ArrayList<>();
		ArrayList<Expression> other = new ArrayList<>();

		// Each operand lands in exactly one list, and the first instanceof check that matches
		// decides which.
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

		// Flatten each group by combining same-type terms into sub-products
		collectGroup(constants, other);
		collectGroup(roots, other);
		collectGroup(divisions, other);

		// Append nested sums and subtractions last
		other.addAll(nestedSums);

		// For [2, x, 3, y + 1] this yields Product(x, Product(2, 3), y + 1).
		return new Product(other.toArray(new Expression[0]));
	}
}
