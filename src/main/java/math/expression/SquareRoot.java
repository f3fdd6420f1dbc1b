/*
 * A root whose index is fixed at 2, from an expression or integer radicand.
 */
package math.expression;

public class SquareRoot extends Root {

  public SquareRoot(final Expression radicand) {
    super(radicand, 2);
  }

  public SquareRoot(final int radicand) {
    super(radicand, 2);
  }
}
