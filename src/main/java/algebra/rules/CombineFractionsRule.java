/*
 * Turns a product whose first factor is a constant, paired with a constant divisor, into a
 * fraction with both constants divided by their greatest common divisor. canApply checks this
 * shape so that the casts in doRewrite succeed. The sign of the pair moves onto the product's
 * leading constant, and the denominator is always built from an absolute value.
 */
package algebra.rules;

import app.util.NumberTheory;
import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Product;

/**
 * Combines a product with first operand as constant and another constant into a fraction.
 */
public class CombineFractionsRule extends AbstractRule
{
  @Override
  protected boolean canApply( Expression left, Expression right )
  {
    return right instanceof Constant && left instanceof Product && ( (Product) left ).getOperands()[ 0 ] instanceof Constant;
  }

  @Override
  protected Expression doRewrite( Expression left, Expression right )
  {
    Expression[] operands = ( (Product) left ).getOperands();
    Constant leading = (Constant) operands[ 0 ];
    Constant divisor = (Constant) right;

    // Absolute values are used so the GCD and both quotients are non-negative; for example,
    // leading -6 and divisor 4 give gcd 2, newLeading 3 and newDivisor 2.
    int gcd = NumberTheory.gcd2( leading.abs().getValue(), divisor.abs().getValue() );
    int newLeading = leading.abs().getValue() / gcd;
    int newDivisor = divisor.abs().getValue() / gcd;

    // The signs are compared with XOR logic: -6 over 4 differ, so sign is -1 and the leading
    // constant becomes -3, giving (-3*...)/2.
    int sign = ( leading.getValue() < 0 ) != ( divisor.getValue() < 0 ) ? -1 : 1;
    operands[ 0 ] = new Constant( sign * newLeading );

    return new FractionExpression(
      new Product( operands ),
      new Constant( newDivisor )
    );
  }
}
