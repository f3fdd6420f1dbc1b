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
    // Printed between bars, so it never begins with a minus sign.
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
   * The absolute value of a constant is its value: |-5| = 5. Any other operand is only simplified.
   */
  @Override
  protected UnaryRule[] rules() {
    // The rule holds no state, so a fresh array on each call changes nothing.
    return new UnaryRule[] { new UnaryRule() {
      @Override
      public boolean matches(final Expression expr) {
        return expr instanceof Constant;
      }

      @Override
      public Expression simplify(final Expression expr) {
        return ((Constant) expr).abs();
      }
    } };
  }

  @Override
  public String toString() {
    return "|" + this.inner + "|";
  }
}
