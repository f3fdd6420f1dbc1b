/*
 * Multiplies a list of factors that contains at least one fraction into a single fraction.
 * Numerators and non-fraction factors, in their original order, form the new numerator as a
 * product. The fraction denominators form the new denominator.
 */
package algebra.rules;

import java.util.ArrayList;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Product;

/**
 * Multiplies fractions: (a/b) * c * (d/e) -> (a*c*d) / (b*e)
 */
public class FactorFractionSumRule extends NaryRuleBase
{

  @Override
  protected boolean canApply( Expression[] operands )
  {
    // Check if at least one operand is a fraction
    for( Expression op : operands )
    {
      if( op instanceof FractionExpression ) return true;
    }
    return false;
  }

  @Override
  protected Expression rewrite( Expression[] operands )
  {
    ArrayList<Expression> numerators = new ArrayList<>();
    ArrayList<Expression> others = new ArrayList<>();

    for( Expression op : operands )
    {
      if( op instanceof FractionExpression )
      {
        FractionExpression frac = (FractionExpression) op;
        numerators.add( frac.getNumerator() );
        others.add( frac.getDenominator() );
      }
      else
      {
        numerators.add( op );
      }
    }

    // canApply guarantees at least one fraction, so others is never empty here. A single
    // denominator is used as is, and two or more become a product; for example, (a/b)*c*(d/e)
    // gives a*c*d over b*e.
    Expression denominator = others.size() >= 2 ? new Product( others.toArray( new Expression[0] ) ) : others.get( 0 );

    return new FractionExpression( new Product( numerators.toArray( new Expression[0] ) ), denominator );
  }
}
