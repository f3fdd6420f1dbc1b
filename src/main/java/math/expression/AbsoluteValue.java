package math.expression;

import algebra.rules.UnaryRule;

import latex.Latex;

/**
 * The absolute value |a| of its operand.
 */
public class AbsoluteValue extends ExpressionWrapper {

  public AbsoluteValue(final Expression operand) {
    super(operand);
  }

  @Override
  public String toLatex() {
    return Latex.abs(this.inner.toLatex());
  }

  @Override
  public boolean startsWithNegative() {
    return false;
  }

  @Override
  public Double evaluate() {
    return Math.abs(this.inner.evaluate());
  }

  @Override
  protected Expression rebuild(final Expression newInner) {
    return new AbsoluteValue(newInner);
  }

  /**
   * No rule of algebra.rules rewrites an absolute value; only the operand is simplified.
   */
  @Override
  protected UnaryRule[] rules() {
    return new UnaryRule[0];
  }

  @Override
  public String toString() {
    return "|" + this.inner + "|";
  }
}
