package algebra.rules;

import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.PowerExpression;
import math.expression.Product;
import math.expression.Root;
import math.expression.Subtraction;

/**
 * Rationalizes a denominator containing root(r, n): multiplies numerator and denominator by root(r^(n-1), n)
 */
public class SubstituteTermRule extends AbstractRule
{
  /**
   * Returns the Root itself, or the first Root among a product's direct factors, otherwise null.
   * Deeper roots are not searched.
   */
  private Root findPowerTerm( Expression expr )
  {
    if( expr instanceof Root ) return (Root) expr;
    if( expr instanceof Product )
    {
      for( Expression op : ( (Product) expr ).getOperands() )
      {
        if( op instanceof Root ) return (Root) op;
      }
    }
    return null;
  }

  @Override
  protected boolean canApply( Expression left, Expression right )
  {
    // Match if the right operand contains a root term
    return findPowerTerm( right ) != null;
  }

  @Override
  protected Expression doRewrite( Expression left, Expression right )
  {
    // Find the root term
    Root powerTerm = findPowerTerm( right );
    
    // Builds root(r^(n-1), n), so the denominator gains a full r^n under the root. Example: for
    // root(2,3) this is root(2^2,3).
    Root reciprocalTerm = new Root(
      new PowerExpression(
        powerTerm.getRadicand(),
        new Subtraction(
          powerTerm.getIndex(),
          1
        )
      ),
      powerTerm.getIndex()
    );

    // The root factor times reciprocalTerm equals the radicand r, so the denominator is written
    // with r in place of that factor and no longer has a root among its direct factors.
    Expression denominator = right == powerTerm
      ? powerTerm.getRadicand()
      : new Product( new FractionExpression( right, powerTerm ), powerTerm.getRadicand() );

    // Numerator and denominator are multiplied by the same term, so the value is unchanged.
    return new FractionExpression(
      new Product( left, reciprocalTerm ), denominator
    );
  }
}
