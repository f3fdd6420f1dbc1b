/*
 * Represents log_base(argument), keeping the base as the first operand and the argument as the
 * second. That is why base(), getFirst() and getDenominator() all return the same operand, and
 * argument(), getSecond() and getNumerator() the other. The class renders to LaTeX and plain text,
 * evaluates by change of base, and supplies withOperands and rules() as its BinaryExpression
 * overrides.
 */
package math.expression;

import algebra.rules.LogRule;
import algebra.rules.ReciprocalRule;
import algebra.rules.Rule;

import latex.Latex;

/**
 * The logarithm of the argument to the base: log_base(argument). As in the change-of-base
 * quotient ln(argument) / ln(base), the argument is the numerator and the base the denominator.
 */
public class LogarithmExpression extends BinaryExpression {

  /**
   * The base is passed first, so it lands in first; each int overload wraps its numbers in
   * Constant and delegates here.
   */
  public LogarithmExpression(final Expression base, final Expression argument) {
    super(base, argument);
  }

  public LogarithmExpression(final int base, final int argument) {
    this(new Constant(base), new Constant(argument));
  }

  public LogarithmExpression(final int base, final Expression argument) {
    this(new Constant(base), argument);
  }

  public LogarithmExpression(final Expression base, final int argument) {
    this(base, new Constant(argument));
  }

  public Expression base() {
    return this.first;
  }

  public Expression argument() {
    return this.second;
  }

  public Expression getFirst() {
    return this.first;
  }

  public Expression getSecond() {
    return this.second;
  }

  public Expression getDenominator() {
    return this.first;
  }

  public Expression getNumerator() {
    return this.second;
  }

  /**
   * A compound argument is parenthesized: log_2 (x + 1).
   */
  @Override
  public String toLatex() {
    // A non-negative constant argument stands bare, so log_2 8; a negative constant or any
    // compound argument is wrapped in parentheses.
    final String argument = this.second instanceof Constant && !this.second.startsWithNegative()
        ? this.second.toLatex() : Latex.parenthesize(this.second.toLatex());
    return Latex.logarithm(this.first.toLatex(), argument);
  }

  @Override
  public boolean startsWithNegative() {
    return false;
  }

  @Override
  public Double evaluate() {
    // Change of base: base 2 and argument 8 give ln 8 / ln 2, which is 3 up to floating-point
    // rounding; a base of 1 divides by ln 1 = 0 and yields an infinite or NaN double rather than
    // an exception.
    return Math.log(this.second.evaluate()) / Math.log(this.first.evaluate());
  }

  @Override
  protected Expression withOperands(final Expression base, final Expression argument) {
    return new LogarithmExpression(base, argument);
  }

  @Override
  protected Rule[] rules() {
    return new Rule[] { new LogRule(), new ReciprocalRule() };
  }

  @Override
  public String toString() {
    // The argument is always parenthesized here, as in log_2(8), which is the log_base(argument)
    // form ExpressionParser reads back.
    return "log_" + this.first + "(" + this.second + ")";
  }
}
