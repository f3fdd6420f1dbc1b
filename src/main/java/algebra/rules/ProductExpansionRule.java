package algebra.rules;

import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Product;
import math.expression.Root;
import math.expression.Subtraction;
import math.expression.Sum;

/**
 * Rationalizes a binomial denominator containing a square root by multiplying with its conjugate:
 * x / (a + b) -> x*(a - b) / ((a + b)*(a - b))
 */
public class ProductExpansionRule extends AbstractRule
{
  
  /**
   * Only roots of index 2 qualify, compared by Constant equality.
   */
  private static boolean isSquareTerm(Expression e) {
    return e instanceof Root && ((Root) e).getIndex().equals(new Constant(2));
}

/**
 * Left is the numerator. The denominator must be a two-term sum or a subtraction with a square
 * root on at least one side.
 */
@Override
protected boolean canApply(Expression left, Expression right) {
    // Case 1: Right is a Sum (e.g. a + b)
    if (right instanceof Sum) {
        Sum sum = (Sum) right;
        if (sum.getOperands().length == 2) {
            // Return true if EITHER operand is a square root
            return isSquareTerm( sum.getOperands()[ 0 ]) || isSquareTerm( sum.getOperands()[ 1 ]);
        }
    }
    // Case 2: Right is a Subtraction (e.g. a - b)
    if (right instanceof Subtraction) {
        Subtraction sub = (Subtraction) right;
        // Return true if EITHER operand is a square root
        return isSquareTerm(sub.getMinuend()) || isSquareTerm(sub.getSubtrahend());
    }
    return false;
}

    @Override
    protected Expression doRewrite( Expression left, Expression right )
    {
    // Right is a Sum: multiply by the conjugate a - b
    if (right instanceof Sum) {
        Sum sum = (Sum) right;
        Expression a = sum.getOperands()[0];
        Expression b = sum.getOperands()[1];
        
        // Conjugate: a - b
        Subtraction termA = new Subtraction( a, b );

        return new FractionExpression(
            new Product( left, termA),
            new Product( right, termA)
        );
    }
    
	// Right is a Subtraction: multiply by the conjugate a + b
        Subtraction sub = (Subtraction) right;        
        // Reached only for a Subtraction, since matches accepts no other shape besides a sum.
        Expression a = sub.getMinuend();
        Expression b = sub.getSubtrahend();
        
        // The conjugate a+b of a-b. The denominator becomes (a-b)(a+b), which PairMatchRule also
        // accepts.
        Sum termA = new Sum( a, b);

        return new FractionExpression(
            new Product( left, termA),
            new Product( right, termA)
        );
    }
}
