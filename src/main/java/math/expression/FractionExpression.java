/*
 * A fraction node that keeps the numerator as the first operand and the denominator as the second.
 * It inherits normalize, simplify, replace and equality from BinaryExpression. withOperands
 * rebuilds it around new operands, and rules supplies the ordered rewrites those methods try. Many
 * accessors are aliases: the numerator and denominator getters, and several names for simplify and
 * isExact.
 */
package math.expression;

import algebra.rules.CombineFractionsRule;
import algebra.rules.CombineOrRule;
import algebra.rules.DivideByZeroRule;
import algebra.rules.DivideByFractionRule;
import algebra.rules.DivideFractionsRule;
import algebra.rules.ExtractCommonFactorRule;
import algebra.rules.FractionNestRule;
import algebra.rules.FractionRule;
import algebra.rules.GcdFactorRule;
import algebra.rules.OneMulRule;
import algebra.rules.ProductExpansionRule;
import algebra.rules.Rule;
import algebra.rules.SubstituteTermRule;
import algebra.rules.ZeroBaseRule;

import latex.Latex;

/**
 * The fraction numerator / denominator.
 */
public class FractionExpression extends BinaryExpression {

  public FractionExpression(final Expression numerator, final Expression denominator) {
    super(numerator, denominator);
  }

  /**
   * Wraps both ints in Constant, so (6, 4) stays 6/4 until it is simplified.
   */
  public FractionExpression(final int numerator, final int denominator) {
    this(new Constant(numerator), new Constant(denominator));
  }

  public FractionExpression(final int numerator, final Expression denominator) {
    this(new Constant(numerator), denominator);
  }

  public FractionExpression(final Expression numerator, final int denominator) {
    this(numerator, new Constant(denominator));
  }

  public Expression getNumerator() {
    return this.first;
  }

  public Expression getDenominator() {
    return this.second;
  }

  public Expression numerator() {
    return this.first;
  }

  public Expression denominator() {
    return this.second;
  }

  /**
   * getMinuend, getLeft and getTop are further names for the numerator. getSubtrahend, getRight
   * and getBottom name the denominator.
   */
  public Expression getMinuend() {
    return this.first;
  }

  public Expression getSubtrahend() {
    return this.second;
  }

  public Expression getLeft() {
    return this.first;
  }

  public Expression getRight() {
    return this.second;
  }

  public Expression getTop() {
    return this.first;
  }

  public Expression getBottom() {
    return this.second;
  }

  /**
   * Swaps the operands as they are: 2/3 gives 3/2, and 0/5 gives 5/0.
   */
  public FractionExpression reciprocal() {
    return new FractionExpression(this.second, this.first);
  }

  public FractionExpression flip() {
    return reciprocal();
  }

  public Expression simplified() {
    return simplify();
  }

  /**
   * simplified, getReduced and build all run the full rule-driven simplify, so each may return a
   * non-fraction such as a Constant.
   */
  public Expression getReduced() {
    return simplify();
  }

  public Expression build() {
    return simplify();
  }

  public boolean isReduced() {
    return isCollapsed();
  }

  /**
   * isIntegral and isInteger are true only when simplify ends at a Constant.
   */
  public boolean isIntegral() {
    return isExact();
  }

  public boolean isInteger() {
    return isExact();
  }

  @Override
  public String toLatex() {
    return Latex.fraction(this.first.toLatex(), this.second.toLatex());
  }

  /**
   * The fraction bar comes first, so a fraction never starts with a minus sign.
   */
  @Override
  public boolean startsWithNegative() {
    return false;
  }

  @Override
  public Double evaluate() {
    // Uses double division, so a zero denominator gives infinity (or NaN for 0/0) instead of an
    // exception. isValid then reports false.
    return this.first.evaluate() / this.second.evaluate();
  }

  @Override
  protected Expression withOperands(final Expression numerator, final Expression denominator) {
    // BinaryExpression calls this in normalize, simplify and replace to rebuild the fraction
    // around new operands.
    return new FractionExpression(numerator, denominator);
  }

  /**
   * A zero denominator is refused first and a zero numerator gives 0; then constants are reduced,
   * signs moved out, nested fractions combined, denominators rationalized, and common factors
   * divided out last (those rules give back an unchanged fraction when nothing divides out).
   */
  @Override
  protected Rule[] rules() {
    // The order matters because normalize and simplify stop at the first rule that matches.
    return new Rule[] { new DivideByZeroRule(), new ZeroBaseRule(),
                        new FractionRule(), new OneMulRule(), new CombineOrRule(),
                        new CombineFractionsRule(), new DivideFractionsRule(), new DivideByFractionRule(),
                        new FractionNestRule(), new ProductExpansionRule(),
                        new SubstituteTermRule(), new ExtractCommonFactorRule(),
                        new GcdFactorRule() };
  }

  @Override
  public String toString() {
    // Only non-negative constants print bare. A negative constant prints as (-3)/4, and a nested
    // fraction such as 1/2 over 3 prints as (1/2)/3.
    return operandString(this.first) + "/" + operandString(this.second);
  }

  private static String operandString(final Expression e) {
    return e instanceof Constant && !e.startsWithNegative() ? e.toString()
                                                            : e.toParenthesizedString();
  }
}
