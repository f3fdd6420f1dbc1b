/*
 * Normalizes a two-factor product of a difference and a sum whose terms appear in reversed order.
 * For example, (a-b)*(b+a) is rebuilt as (a-b)*(a+b), and the difference stays on its original
 * side. The output is ordered minuend first, which is the order PairMatchRule checks for.
 */
package algebra.rules;

import math.expression.Expression;
import math.expression.Product;
import math.expression.Subtraction;
import math.expression.Sum;

/**
 * Reorders (a-b)*(b+a) into (a-b)*(a+b)
 */
public class PairExpandRule extends NaryRuleBase
{

  @Override
  protected boolean canApply( Expression[] operands )
  {
    // Products with any factor count other than two are rejected before the casts below.
    if( operands.length != 2 ) return false;

    // Check both patterns: (a-b) * (b+a) OR (b+a) * (a-b)
    if( operands[ 0 ] instanceof Subtraction && operands[ 1 ] instanceof Sum )
    {
      Subtraction diff = (Subtraction) operands[ 0 ];
      Sum sum = (Sum) operands[ 1 ];
      // The sum must have exactly two terms, the first equal to the subtrahend and the second
      // equal to the minuend. A sum already in a+b order does not match.
      return sum.getOperands().length == 2 && sum.getOperands()[ 0 ].equals( diff.getSubtrahend() ) && sum.getOperands()[ 1 ].equals( diff.getMinuend() );
    }
    else if( operands[ 0 ] instanceof Sum && operands[ 1 ] instanceof Subtraction )
    {
      Sum sum = (Sum) operands[ 0 ];
      Subtraction diff = (Subtraction) operands[ 1 ];
      return sum.getOperands().length == 2 && sum.getOperands()[ 0 ].equals( diff.getSubtrahend() ) && sum.getOperands()[ 1 ].equals( diff.getMinuend() );
    }

    return false;
  }

  @Override
  protected Expression rewrite( Expression[] operands )
  {
    if( operands[ 0 ] instanceof Subtraction )
    {
      Subtraction diff = (Subtraction) operands[ 0 ];
      // The new sum is built from the difference's own terms, so its first term is the minuend.
      return new Product(
        operands[ 0 ], // (a-b)
        new Sum( diff.getMinuend(), diff.getSubtrahend() ) // (a+b)
      );
    }
    else
    {
      Subtraction diff = (Subtraction) operands[ 1 ];
      return new Product(
        new Sum( diff.getMinuend(), diff.getSubtrahend() ), // (a+b)
        operands[ 1 ] // (a-b)
      );
    }
  }
}
