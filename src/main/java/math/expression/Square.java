/*
 * A power whose exponent is fixed at 2, from an expression or integer base.
 */
package math.expression;

public class Square extends PowerExpression {

  public Square(final Expression base) {
    super(base, 2);
  }

  public Square(final int base) {
    super(base, 2);
  }
}
