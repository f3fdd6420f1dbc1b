package math.expression;

import algebra.rules.SplitFractionRule;
import algebra.rules.SelfSubtractRule;
import algebra.rules.ZeroPowerRule;
import algebra.rules.IdentityMulRule;
import algebra.rules.FractionDivideRule;
import algebra.rules.IntegerSubtractRule;
import algebra.rules.SameDenominatorRule;
import algebra.rules.ProductExtractRule;
import algebra.rules.NegativeSubtractRule;
import algebra.rules.PowerDistributeRule;
import algebra.rules.ProductAppendRule;
import algebra.rules.Rule;

import latex.Latex;

/**
 * Expression representing {@code minuend - subtrahend}.
 */
public class Subtraction extends BinaryExpression {

  /**
   * Constructs a new {@link Subtraction} between int sop1 and int sop2.
   *
   * @param sop1 the minuend
   * @param sop2 the subtrahend
   */
  public Subtraction(final int sop1, final int sop2) {
    this(new Constant(sop1), new Constant(sop2));
  }

  /**
   * Constructs a new {@link Subtraction} between sop1 and int sop2.
   *
   * @param sop1 the minuend
   * @param sop2 the subtrahend
   */
  public Subtraction(final Expression sop1, final int sop2) {
    this(sop1, new Constant(sop2));
  }

  /**
   * Constructs a new {@link Subtraction} between int sop1 and sop2.
   *
   * @param sop1 the minuend
   * @param sop2 the subtrahend
   */
  public Subtraction(final int sop1, final Expression sop2) {
    this(new Constant(sop1), sop2);
  }

  /**
   * Constructs a new {@link Subtraction}.
   *
   * @param sop1 the minuend
   * @param sop2 the subtrahend
   */
  public Subtraction(final Expression sop1, final Expression sop2) {
    super(sop1, sop2);
  }

  /**
   * Returns the {@link Expression} left of the minus operator.
   *
   * @return the minuend
   */
  public Expression getMinuend() {
    return this.first;
  }

  /**
   * Returns the {@link Expression} right of the minus operator.
   *
   * @return the subtrahend
   */
  public Expression getSubtrahend() {
    return this.second;
  }

  /**
   * The subtrahend is parenthesized when it is a sum, a subtraction, or starts negative, because
   * "a - b + c" or "a - -b" would change meaning or read badly.
   */
  private boolean needsParens() {
    return this.getSubtrahend() instanceof Sum
           || this.getSubtrahend() instanceof Subtraction
           || this.getSubtrahend().startsWithNegative();
  }

  @Override
  public String toLatex() {
    final String minuendLatex = getMinuend().toLatex() + " - ";
    if (needsParens()) {
      return minuendLatex + Latex.parenthesize(getSubtrahend().toLatex());
    }
    return minuendLatex + getSubtrahend().toLatex();
  }

  /**
   * Only the minuend is printed first, so it alone decides whether the whole expression starts
   * negative.
   */
  @Override
  public boolean startsWithNegative() {
    return getMinuend().startsWithNegative();
  }

  @Override
  public Double evaluate() {
    final Double minuendValue = getMinuend().evaluate();
    final Double subtrahendValue = getSubtrahend().evaluate();
    return minuendValue - subtrahendValue;
  }

  /**
   * Returns a copy of this object with the operands replaced by op1 and op2.
   *
   * @param op1 the new minuend
   * @param op2 the new subtrahend
   * @return the altered copy of this object
   */
  @Override
  protected Expression withOperands(final Expression op1, final Expression op2) {
    return new Subtraction(op1, op2);
  }

  /**
   * Rules are tried in this order and the first match wins, so cheaper cancellations such as x - x
   * are checked before the rewriting rules.
   */
  @Override
  protected Rule[] rules() {
    return new Rule[] { new SelfSubtractRule(), new IntegerSubtractRule(),
                        new IdentityMulRule(), new ZeroPowerRule(),
                        new FractionDivideRule(), new ProductExtractRule(),
                        new NegativeSubtractRule(), new SameDenominatorRule(),
                        new PowerDistributeRule(), new ProductAppendRule(),
                        new SplitFractionRule() };
  }

  @Override
  public String toString() {
    String result = getMinuend().toString() + " - ";
    final Expression subtrahend = getSubtrahend();
    if (needsParens()) {
      result += subtrahend.toParenthesizedString();
    } else {
      result += subtrahend;
    }
    return result;
  }
}
