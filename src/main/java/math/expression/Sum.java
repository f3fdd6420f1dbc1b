/*
 * Models a sum of any number of operands, printed with plus signs between them and evaluated by
 * adding the operand values. Rendering starts from the first operand, so at least one must exist;
 * later operands that are sums, subtractions or start negative are bracketed, so a negative term
 * never reads as a bare minus after a plus. Simplification is left to the base class via
 * withOperands and the rule list.
 */
package math.expression;

import algebra.rules.CommonDenominatorRule;
import algebra.rules.SumFlattenRule;
import algebra.rules.ProductFlatten;
import algebra.rules.CommonDenominator;
import algebra.rules.ConstantSum;
import algebra.rules.CommonBaseSum;
import algebra.rules.ZeroTermRemoveRule;
import algebra.rules.TermCollectRule;
import algebra.rules.NegativeTermRule;
import algebra.rules.NaryRule;

import latex.Latex;

public class Sum extends NaryExpression {

  public Sum(final Expression... operands) {
    super(operands);
  }

  public Sum(final Expression sop1, final Expression sop2) {
    super(new Expression[] { sop1, sop2 });
  }

  public Sum(final int sop1, final int sop2) {
    this(new Constant(sop1), new Constant(sop2));
  }

  public Sum(final int sop1, final Expression sop2) {
    this(new Constant(sop1), sop2);
  }

  public Sum(final Expression sop1, final int sop2) {
    this(sop1, new Constant(sop2));
  }

  private boolean needsParens(final Expression expr) {
    return expr instanceof Sum || expr instanceof Subtraction
           || expr.startsWithNegative();
  }

  @Override
  public String toLatex() {
    // The first operand is never bracketed; the loop starts at index 1 and puts " + " before each
    // later one.
    final StringBuilder sb = new StringBuilder(this.operands[0].toLatex());
    for (int i = 1; i < this.operands.length; i++) {
      sb.append(" + ");
      if (needsParens(this.operands[i])) {
        sb.append(Latex.parenthesize(this.operands[i].toLatex()));
      } else {
        sb.append(this.operands[i].toLatex());
      }
    }
    return sb.toString();
  }

  /**
   * Decided by the first operand alone, which is what the printed form starts with.
   */
  @Override
  public boolean startsWithNegative() {
    return this.operands[0].startsWithNegative();
  }

  /**
   * Adds from 0.0, so operands 1.5 and 2 give 3.5.
   */
  @Override
  public Double evaluate() {
    double s = 0.0;
    for (final Expression e : this.operands) {
      s += e.evaluate();
    }
    return s;
  }

  public Expression[] getOperands() {
    return this.operands;
  }

  @Override
  protected Expression withOperands(final Expression[] ops) {
    return new Sum(ops);
  }

  /**
   * Fresh rule instances on every call, in the listed order.
   */
  @Override
  protected NaryRule[] rules() {
    return new NaryRule[] { new ConstantSum(), new ZeroTermRemoveRule(),
                            new CommonDenominator(), new CommonBaseSum(),
                            new ProductFlatten(), new CommonDenominatorRule(),
                            new TermCollectRule(), new NegativeTermRule(),
                            new SumFlattenRule() };
  }

  /**
   * Plain-text counterpart of toLatex, using each operand's toString or toParenthesizedString.
   */
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder(this.operands[0].toString());
    for (int i = 1; i < this.operands.length; i++) {
      sb.append(" + ");
      final Expression operand = this.operands[i];
      if (needsParens(operand)) {
        sb.append(operand.toParenthesizedString());
      } else {
        sb.append(operand);
      }
    }
    return sb.toString();
  }
}
