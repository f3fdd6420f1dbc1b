/*
 * Recognizes a two-factor product of a sum and a difference that share the same terms in the same
 * order, either (a+b)*(a-b) or (a-b)*(a+b). It replaces that product with the difference of
 * squares a² - b².
 */
package algebra.rules;

import math.expression.Expression;
import math.expression.Square;
import math.expression.Subtraction;
import math.expression.Sum;

/**
 * Recognizes (a+b)(a-b) == a² - b²
 */
public class PairMatchRule extends NaryRuleBase
{

  @Override
  protected boolean canApply( Expression[] operands )
  {
    // Products with any factor count other than two are rejected before any cast.
    if( operands.length != 2 ) return false;

    // Check pattern: either (a+b) * (a-b) or (a-b) * (a+b)
    if( operands[ 0 ] instanceof Sum && operands[ 1 ] instanceof Subtraction )
    {
      Sum sum = (Sum) operands[ 0 ];
      Subtraction diff = (Subtraction) operands[ 1 ];
      // The sum's first term must equal the minuend and its second term the subtrahend, so
      // (b+a)*(a-b) fails here.
      return sum.getOperands().length == 2 && sum.getOperands()[ 0 ].equals( diff.getMinuend() ) && sum.getOperands()[ 1 ].equals( diff.getSubtrahend() );
    }
    else if( operands[ 0 ] instanceof Subtraction && operands[ 1 ] instanceof Sum )
    {
      Subtraction diff = (Subtraction) operands[ 0 ];
      Sum sum = (Sum) operands[ 1 ];
      return sum.getOperands().length == 2 && sum.getOperands()[ 0 ].equals( diff.getMinuend() ) && sum.getOperands()[ 1 ].equals( diff.getSubtrahend() );
    }
    return false;
  }

  @Override
  protected Expression rewrite( Expression[] operands )
  {
    // canApply guarantees that one operand is a Subtraction, so a and b are read from it; the sum
    // holds the same terms.
    Subtraction diff = operands[ 0 ] instanceof Subtraction ? (Subtraction) operands[ 0 ] : (Subtraction) operands[ 1 ];
    Expression a = diff.getMinuend();
    Expression b = diff.getSubtrahend();

    return new Subtraction(
      new Square( a ),
      new Square( b )
    );
  }
}
