/*
 * Rewrites a list of exactly two equal Subtraction operands, (a - b) times itself, into (Square(a)
 * - 2ab) + Square(b).
 */
package algebra.rules;

import math.expression.Constant;
import math.expression.Expression;
import math.expression.Product;
import math.expression.Square;
import math.expression.Subtraction;
import math.expression.Sum;

public class SquareCollapseRule extends NaryRuleBase {
	@Override
	protected boolean canApply(Expression[] operands) {
		if (operands.length != 2) {
			return false;
		}
		// The second operand only has to equal the first, and its type is not checked on its own.
		return operands[0] instanceof Subtraction && operands[1].equals(operands[0]);
	}

	@Override
	protected Expression rewrite(Expression[] operands) {
		Expression a = ((Subtraction) operands[0]).getMinuend();
		Expression b = ((Subtraction) operands[0]).getSubtrahend();

		Square aSquare = new Square(a);
		// The cross term is a three-factor Product of 2, a and b.
		Expression[] terms = {new Constant(2), a, b};
		Product twoTimesAB = new Product(terms);

		Subtraction aSquaredMinusAB = new Subtraction(aSquare, twoTimesAB);
		Square bSquare = new Square(b);

		return new Sum(aSquaredMinusAB, bSquare);
	}
}
