/*
 * Represents the negation of a single wrapped expression, held in the inherited inner field. It
 * renders with a leading minus and parenthesizes sums, subtractions and operands that start
 * negative. It evaluates as the negated value, and gives ExpressionWrapper a rebuild method and a
 * list of unary rules.
 */
package math.expression;

import algebra.rules.DistributeNegationRule;
import algebra.rules.FractionCopy;
import algebra.rules.FractionDistribution;
import algebra.rules.NegateRule2;
import algebra.rules.RemoveNegationRule;
import algebra.rules.UnaryRule;

import latex.Latex;

/**
 * The negation -a of its operand.
 */
public class NegateExpression extends ExpressionWrapper {

  public NegateExpression(final Expression operand) {
    super(operand);
  }

  public NegateExpression(final int operand) {
    this(new Constant(operand));
  }

  public Expression getOperand() {
    return this.inner;
  }

  public Expression operand() {
    return this.inner;
  }

  /**
   * Sums, subtractions and operands that start negative are parenthesized: -(a + b), -(-3).
   */
  private boolean needsParens() {
    // For example, a Sum a + b gives -(a + b), a Constant -3 gives -(-3) instead of --3, and a
    // Constant 3 gives -3.
    return this.inner instanceof Sum || this.inner instanceof Subtraction
           || this.inner.startsWithNegative();
  }

  @Override
  public String toLatex() {
    if (needsParens()) {
      return "-" + Latex.parenthesize(this.inner.toLatex());
    }
    return "-" + this.inner.toLatex();
  }

  @Override
  public boolean startsWithNegative() {
    // Always true, because the written form always begins with "-". needsParens relies on this, so
    // a negation of a negation prints as -(-x).
    return true;
  }

  @Override
  public Double evaluate() {
    return -this.inner.evaluate();
  }

  @Override
  protected Expression rebuild(final Expression newInner) {
    return new NegateExpression(newInner);
  }

  @Override
  protected UnaryRule[] rules() {
    return new UnaryRule[] { new NegateRule2(), new RemoveNegationRule(),
                             new DistributeNegationRule(), new FractionCopy(),
                             new FractionDistribution() };
  }

  @Override
  public String toString() {
    if (needsParens()) {
      // Mirrors toLatex, so a negated sum is written -(a + b) and ExpressionParser reads it back
      // as the negation of the whole sum.
      return "-" + this.inner.toParenthesizedString();
    }
    return "-" + this.inner;
  }
}
