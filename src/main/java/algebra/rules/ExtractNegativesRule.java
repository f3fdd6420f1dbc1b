/*
 * Strips top-level negations from a list of factors and rebuilds the factors as a product. The
 * result is wrapped in one negation only when the number of stripped signs is odd. Only direct
 * operands are inspected, so nested negations remain.
 */
package algebra.rules;

import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.Product;

/**
 * Extracts negative signs: (-a)(-b) -> ab
 */
public class ExtractNegativesRule extends NaryRuleBase
{

  @Override
  protected boolean canApply( Expression[] operands )
  {
    // Check if any operand is a negation
    for( Expression op : operands )
    {
      if( op instanceof NegateExpression ) return true;
    }
    return false;
  }

  @Override
  protected Expression rewrite( Expression[] operands )
  {
    int negCount = 0;
    // Writing into a new array leaves the input operands array unchanged.
    Expression[] operand = new Expression[ operands.length ];

    for( int i = 0; i < operands.length; i++ )
    {
      if( operands[ i ] instanceof NegateExpression )
      {
        operand[ i ] = ( (NegateExpression) operands[ i ] ).getOperand();
        // For example, (-a)*b*(-c) counts two negations and yields a*b*c, while (-a)*b yields
        // -(a*b).
        negCount++;
      }
      else
      {
        operand[ i ] = operands[ i ];
      }
    }

    Expression result = new Product( operand );

    // Odd number of negatives = negative result
    return negCount % 2 == 0 ? result : new NegateExpression( result );
  }
}
