/*
 * Represents base^exponent, with the base as the first operand and the exponent as the second. It
 * renders to LaTeX and plain text, adding parentheses where the bare form would read differently,
 * and evaluates with Math.pow. It gives BinaryExpression a withOperands copy and an ordered list
 * of rules.
 */
package math.expression;

import algebra.rules.DistributeOverSumRule;
import algebra.rules.DistributeProductRule;
import algebra.rules.DivModRule;
import algebra.rules.DivideRule;
import algebra.rules.FoldConstantsRule;
import algebra.rules.HalfPowerRule;
import algebra.rules.OneMulRule;
import algebra.rules.PowerExpandRule;
import algebra.rules.PowerRule;
import algebra.rules.ProductSquareRule;
import algebra.rules.Rule;
import algebra.rules.ZeroBaseRule;
import algebra.rules.ZeroExponentRule;

import latex.Latex;

/**
 * The power base^exponent.
 */
public class PowerExpression extends BinaryExpression {

  public PowerExpression(final Expression base, final Expression exponent) {
    super(base, exponent);
  }

  public PowerExpression(final Expression base, final int exponent) {
    this(base, new Constant(exponent));
  }

  public PowerExpression(final int base, final int exponent) {
    this(new Constant(base), new Constant(exponent));
  }

  public PowerExpression(final int base, final Expression exponent) {
    this(new Constant(base), exponent);
  }

  public Expression getBase() {
    return this.first;
  }

  public Expression getExponent() {
    return this.second;
  }

  /**
   * A non-negative constant base stands bare; compound or negative bases are
   * parenthesized, so (-2)^2 and (a + b)^2 read right.
   */
  private boolean needsParens() {
    // Anything that is not a Constant is parenthesized, including a nested power. So (2^3)^2 keeps
    // its grouping, which the parser's right-associative 2^3^2 would otherwise read as 2^(3^2).
    return !(this.first instanceof Constant) || this.first.startsWithNegative();
  }

  @Override
  public String toLatex() {
    final String base = needsParens() ? Latex.parenthesize(this.first.toLatex())
                                      : this.first.toLatex();
    // The exponent always goes in braces, so a multi-character exponent such as 10 or x + 1 stays
    // entirely in the superscript.
    return base + "^{" + this.second.toLatex() + "}";
  }

  @Override
  public boolean startsWithNegative() {
    // False even for a negative base, because needsParens wraps that base, so the written form
    // opens with "(".
    return false;
  }

  @Override
  public Double evaluate() {
    // Both operands are evaluated to doubles, so base 2 and exponent 10 give 1024.0.
    return Math.pow(this.first.evaluate(), this.second.evaluate());
  }

  @Override
  protected Expression withOperands(final Expression base, final Expression exponent) {
    return new PowerExpression(base, exponent);
  }

  /**
   * The trivial exponents and bases come first, then constant folding, then the expansions.
   */
  @Override
  protected Rule[] rules() {
    return new Rule[] { new ZeroExponentRule(), new ZeroBaseRule(), new OneMulRule(),
                        new FoldConstantsRule(), new PowerRule(), new HalfPowerRule(),
                        new DistributeOverSumRule(), new DistributeProductRule(),
                        new DivModRule(), new DivideRule(), new ProductSquareRule(),
                        new PowerExpandRule() };
  }

  @Override
  public String toString() {
    final String base = needsParens() ? this.first.toParenthesizedString() : this.first.toString();
    // A non-negative constant exponent stands bare, as in 2^3. A negative or compound exponent is
    // parenthesized, as in 2^(-1) or 2^(x + 1). This matters because the parser reads an exponent
    // as a single signed power and would otherwise stop partway through it.
    if (this.second instanceof Constant && !this.second.startsWithNegative()) {
      return base + "^" + this.second;
    }
    return base + "^" + this.second.toParenthesizedString();
  }
}
