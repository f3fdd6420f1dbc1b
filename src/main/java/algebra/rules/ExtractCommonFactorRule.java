package algebra.rules;

import app.util.NumberTheory;
import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Product;
import math.expression.Square;
import math.expression.Subtraction;
import math.expression.Sum;

/**
 * Reduces k / (a+b) or k / (a-b) by the integer GCD of k and the coefficients of a and b;
 * the subtraction case is also multiplied by its conjugate.
 */
public class ExtractCommonFactorRule extends AbstractRule
{
  // Helper to find the GCD of three constants
  private Constant gcdOf( Expression a, Expression b, Expression scalar )
  {
    // This is the GCD of the magnitudes of the leading coefficients. Example: 6/(4x+2) gives
    // gcd(4,2)=2, then gcd(2,6)=2.
    int g1 = NumberTheory.gcd2( Math.abs( firstConstant( a ) ), Math.abs( firstConstant( b ) ) );
    int g2 = NumberTheory.gcd2( g1, Math.abs( firstConstant( scalar ) ) );
    return new Constant( g2 );
  }

  // Helper to extract the coefficient from a term like (2x)
  private int firstConstant( Expression e )
  {
    // Only the first constant factor is used. A term without one counts as coefficient 1, which
    // forces the GCD to 1.
    if( e instanceof Constant ) return ( (Constant) e ).getValue();
    if( e instanceof Product )
    {
      for( Expression op : ( (Product) e ).getOperands() )
      {
        if( op instanceof Constant ) return ( (Constant) op ).getValue();
      }
    }
    return 1;
  }

  @Override
  protected boolean canApply( Expression left, Expression right )
  {
    // Pattern: Constant / ( Sum(a,b) OR Subtraction(a,b) )
    // Right must be a Binomial (Sum of 2 terms or Subtraction)
    boolean rightIsBinomial = ( right instanceof Sum && ( (Sum) right ).getOperands().length == 2 ) || right instanceof Subtraction;
    // Left is the constant numerator and right is the binomial denominator.
    return left instanceof Constant && rightIsBinomial;
  }

  @Override
  protected Expression doRewrite( Expression left, Expression right )
  {
    // 1. Identify the two terms (a and b)
    Expression a, b;
    if( right instanceof Sum )
    {
      a = ( (Sum) right ).getOperands()[ 0 ];
      b = ( (Sum) right ).getOperands()[ 1 ];
    }
    else
    {
      a = ( (Subtraction) right ).getMinuend();
      b = ( (Subtraction) right ).getSubtrahend();
    }

    // 2. Find the Greatest Common Divisor of operands.
    Constant gcd = gcdOf( a, b, left );

    // If GCD is 1, we can't simplify.
    if( gcd.equals( new Constant( 1 ) ) )
    {
      // Nothing divides out, so the input is rebuilt unchanged as left/right.
      return new FractionExpression( left, right );
    }

    // CASE A: Right is a SUM.
    if( right instanceof Sum )
    {
      // (k/gcd) / ((a + b)/gcd)
      Expression newB = new FractionExpression( left, gcd ).simplify();
      // Both sides are divided by the GCD and simplified. A denominator that reduces to 1 leaves
      // only the numerator.
      Expression newA = new FractionExpression( right, gcd ).simplify();
      if( newA.equals(new Constant(1)) )
        return newB;  // Avoid dividing by 1
      return new FractionExpression(
          newB,
          newA
        );
    }

    // CASE B: Right is a SUBTRACTION.
    // (k/gcd) * (a/gcd + b/gcd) / ((a/gcd)² - (b/gcd)²)
    Expression otherFactor = new FractionExpression( a, gcd ).simplify();
    // Each term is divided separately, and the numerator is multiplied by the conjugate sum.
    // Example: 6/(4x-2) gives 3*(2x+1) over (2x)² - 1².
    Expression factor = new FractionExpression( b, gcd ).simplify();
    Expression newNumerator = new FractionExpression( left, gcd ).simplify();
    Expression fullNum = new Product(newNumerator , new Sum(otherFactor,factor)).simplify();
    Expression fullDenom = new Subtraction( new Square( otherFactor ), new Square( factor ) ).simplify();

    return new FractionExpression( fullNum, fullDenom );
  }
}
