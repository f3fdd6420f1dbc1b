package algebra.rules;

import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Product;
import math.expression.Subtraction;

/**
 * Brings a subtraction over the fraction's denominator: a/c - b = (a - cb)/c and a - b/c = (ca - b)/c
 */
public class SplitFractionRule extends AbstractRule
{

  /**
   * Matches when exactly one side is a fraction. Two fractions or none are left for other rules.
   */
  @Override
  protected boolean canApply( Expression left, Expression right )
  {
    // Match if one is fraction and other is not
    int count = 0;
    if( left instanceof FractionExpression ) count++;
    if( right instanceof FractionExpression ) count++;
    return count == 1;
  }

  @Override
  protected Expression doRewrite( Expression left, Expression right )
  {
    FractionExpression frac;
    Expression other;

    if( left instanceof FractionExpression )
    {
      frac = (FractionExpression) left;
      other = right;
      // The other side is multiplied by the denominator, which is reused as the result's
      // denominator. Example: a/c - b becomes (a - c*b)/c.
      return new FractionExpression( new Subtraction( frac.getNumerator(), new Product( frac.getDenominator(), other ) ), frac.getDenominator() );
    }
    else
    {
      frac = (FractionExpression) right;
      other = left;
      return new FractionExpression( new Subtraction( new Product( frac.getDenominator(), other ), frac.getNumerator() ), frac.getDenominator() );
    }
  }
}
