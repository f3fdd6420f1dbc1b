package algebra.rules;

import math.expression.Constant;
import math.expression.Expression;
import math.expression.PowerExpression;
import math.expression.Product;
import math.expression.Root;

/**
 * Handles root(base, degree)^n -> base^(n/degree) * root(base^(n mod degree), degree)
 */
public class DivModRule extends AbstractRule
{
	@Override
	protected boolean canApply( Expression left, Expression right )
	{
		// The exponent must be positive. The root index must be a Constant, as rewrite casts it.
		return left instanceof Root && ( (Root) left ).getIndex() instanceof Constant
			&& right instanceof Constant && ( (Constant) right ).getValue() > 0;
	}

	@Override
	protected Expression doRewrite( Expression left, Expression right )
	{
		Root root = (Root) left;
		Expression base = root.getRadicand();
		int degree = ( (Constant) root.getIndex() ).getValue();
		int exponent = ( (Constant) right ).getValue();

		// Splits the exponent by the degree. Example: root(x,3)^7 gives quotient 2 and remainder
		// 1, so x^2 * root(x^1,3).
		int quotient = exponent / degree;
		int remainder = exponent % degree;

		Expression quotientPower = new PowerExpression( base, quotient );
		Expression remainderPower = new PowerExpression( base, remainder );

		return new Product(
			quotientPower,
			new Root( remainderPower, degree )
		).simplify();
	}
}
