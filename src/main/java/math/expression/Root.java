/*
 * Models the index-th root of a radicand, with the radicand stored as first operand and the index
 * as second, so the constructors take the radicand first. Index 2 is shown as a plain square root
 * and other indices explicitly.
 */
package math.expression;

import algebra.rules.FractionAddRule;
import algebra.rules.IntegerPowerRule;
import algebra.rules.ProductDistributeRule;
import algebra.rules.Rule;

public class Root extends BinaryExpression {

  public Root(final Expression sop1, final Expression sop2) {
    super(sop1, sop2);
  }

  public Root(final int sop1, final int sop2) {
    this(new Constant(sop1), new Constant(sop2));
  }

  public Root(final int sop1, final Expression sop2) {
    this(new Constant(sop1), sop2);
  }

  public Root(final Expression sop1, final int sop2) {
    this(sop1, new Constant(sop2));
  }

  public Expression getIndex() {
    return this.second;
  }

  public Expression getRadicand() {
    return this.first;
  }

  /**
   * Compares the index with equals against a new Constant(2); this choice drives both renderers.
   */
  private boolean isSquareRoot() {
    return getIndex().equals(new Constant(2));
  }

  @Override
  public String toLatex() {
    String result;
    if (isSquareRoot()) {
      result = "\\sqrt";
    } else {
      result = "\\sqrt[" + getIndex().toLatex() + "]";
    }
    // add radicand
    result += "{" + getRadicand().toLatex() + "}";
    return result;
  }

  /**
   * The root sign is printed first, so the rendering never begins with a minus.
   */
  @Override
  public boolean startsWithNegative() {
    return false;
  }

  /**
   * Raises the radicand to 1 over the index, e.g. radicand 8 with index 3 gives Math.pow(8.0,
   * 1/3.0), about 2.0.
   */
  @Override
  public Double evaluate() {
    final Double first = this.getRadicand().evaluate();
    final Double second = this.getIndex().evaluate();
    return Math.pow(first, 1 / second);
  }

  @Override
  protected Expression withOperands(final Expression sop1, final Expression sop2) {
    return new Root(sop1, sop2);
  }

  @Override
  protected Rule[] rules() {
    return new Rule[] { new IntegerPowerRule(), new FractionAddRule(),
                        new ProductDistributeRule() };
  }

  /**
   * Square roots use the root sign, bracketing any radicand that is not a Constant; other indices
   * print as root(index, radicand).
   */
  @Override
  public String toString() {
    final Expression radicand = getRadicand();
    if (isSquareRoot()) {
      if (getRadicand() instanceof Constant) {
        return "\u221a" + radicand;
      }
      return "\u221a" + radicand.toParenthesizedString();
    }
    return "root(" + getIndex() + ", " + getRadicand() + ")";
  }
}
