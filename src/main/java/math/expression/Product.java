/*
 * Models a product of any number of operands, rendered as LaTeX or plain text and evaluated
 * numerically. Both renderers walk the operands in order, asking needsSeparator whether a
 * multiplication sign goes before each one and needsParens whether it must be bracketed;
 * toLatexStrict forces the sign before every operand after the first. Simplification is left to
 * the base class through withOperands, which rebuilds a Product, and rules(), which lists the
 * rewrite rules.
 */
package math.expression;

import algebra.rules.SimplifyProductRule;
import algebra.rules.FlattenSumRule;
import algebra.rules.FactorCommonPowerRule;
import algebra.rules.PairMatchRule;
import algebra.rules.PairExpandRule;
import algebra.rules.ExtractNegativesRule;
import algebra.rules.FactorFractionSumRule;
import algebra.rules.ProductFlattenRule;
import algebra.rules.PairExpansion;
import algebra.rules.SwapPairEquality;
import algebra.rules.LastTermDistribution;
import algebra.rules.OneRemovalRule;
import algebra.rules.ZeroProductRule;
import algebra.rules.SquareCollapseRule;
import algebra.rules.SymmetricRule;
import algebra.rules.NaryRule;

import latex.Latex;

public class Product extends NaryExpression {

  public Product(final Expression... operands) {
    super(operands);
  }

  public Product(final Expression sop1, final Expression sop2) {
    super(new Expression[] { sop1, sop2 });
  }

  public Product(final int sop1, final int sop2) {
    this(new Constant(sop1), new Constant(sop2));
  }

  public Product(final int sop1, final Expression sop2) {
    this(new Constant(sop1), sop2);
  }

  public Product(final Expression sop1, final int sop2) {
    this(sop1, new Constant(sop2));
  }

  /**
   * Sums and subtractions are bracketed even in first place; a negative-looking operand is
   * bracketed only after the first, so a leading minus stays bare while a later one cannot read as
   * subtraction.
   */
  private boolean needsParens(final int i) {
    final Expression operand = this.operands[i];
    return operand instanceof Sum || operand instanceof Subtraction
           // operands after the first one that start negative need parens
           || (i != 0 && operand.startsWithNegative());
  }

  /**
   * Decides whether a multiplication sign precedes operand i. Outside strict mode a root right
   * after a constant, and any logarithm, sum or subtraction, are juxtaposed, so a Constant
   * followed by a Root prints with no sign while a root after a non-constant gets one.
   */
  private boolean needsSeparator(final boolean withExponent, final int i) {
    if (i == 0) { // no need for first element
      return false;
    }
    if (withExponent) { // always print a dot in strict mode
      return true;
    }
    final Expression operand = this.operands[i];
    if (operand instanceof Root) {
      return !(operands[i - 1] instanceof Constant);
    }
    return !(operand instanceof LogarithmExpression || operand instanceof Sum
             || operand instanceof Subtraction);
  }

  private String buildLatex(final boolean withExponent) {
    final StringBuilder sb = new StringBuilder();
    for (int i = 0; i < this.operands.length; i++) {
      if (needsSeparator(withExponent, i)) {
        sb.append(" \\cdot ");
      }
      final String opLatex = this.operands[i].toLatex();
      if (needsParens(i)) {
        sb.append(Latex.parenthesize(opLatex));
      } else {
        sb.append(opLatex);
      }
    }
    return sb.toString();
  }

  @Override
  public String toLatex() {
    return buildLatex(false);
  }

  public String toLatexStrict() {
    return buildLatex(true);
  }

  /**
   * The sign of the whole product comes from the first operand alone, which is what both renderers
   * print first.
   */
  @Override
  public boolean startsWithNegative() {
    // start with first operand
    return this.operands[0].startsWithNegative();
  }

  /**
   * Multiplies the operand values starting from 1.0, so operands 2, 3 and 0.5 give 3.0.
   */
  @Override
  public Double evaluate() {
    double p = 1.0;
    for (final Expression e : this.operands) {
      p *= e.evaluate();
    }
    return p;
  }

  public Expression[] getOperands() {
    return this.operands;
  }

  @Override
  protected Expression withOperands(final Expression[] ops) {
    return new Product(ops);
  }

  /**
   * Builds a new array of fresh rule instances on every call.
   */
  @Override
  protected NaryRule[] rules() {
    return new NaryRule[] { new OneRemovalRule(), new ZeroProductRule(),
                            new SimplifyProductRule(), new ExtractNegativesRule(),
                            new FactorCommonPowerRule(), new PairExpansion(),
                            new SquareCollapseRule(), new PairMatchRule(),
                            new SwapPairEquality(), new SymmetricRule(),
                            new PairExpandRule(), new FlattenSumRule(),
                            new FactorFractionSumRule(),
                            new LastTermDistribution(), new ProductFlattenRule() };
  }

  /**
   * Same layout as buildLatex in non-strict mode, with a middle dot as the sign and each operand's
   * own string forms.
   */
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    for (int i = 0; i < this.operands.length; i++) {
      if (needsSeparator(false, i)) {
        sb.append(" \u00b7 ");
      }
      final Expression operand = this.operands[i];
      if (needsParens(i)) {
        sb.append(operand.toParenthesizedString());
      } else {
        sb.append(operand);
      }
    }
    return sb.toString();
  }
}
