/*
 * Tests Expression.simplify() on fractions, negation, powers, sums, roots and logarithms. Results
 * are checked by equals against an expected expression or by their toLatex() text. A zero
 * denominator and a sum outside the int range must throw ArithmeticException, and terms that no
 * rule reduces must come back unchanged within the timeout.
 */
package math.expression;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Simplification through the rules that the expressions' rules() methods list, and the LaTeX the
 * topics print from it.
 */
public class SimplificationTest {

  /**
   * Used where the expected result is easier to state as LaTeX than as an expression tree.
   */
  private static String simplified(final Expression e) {
    return e.simplify().toLatex();
  }

  @Test
  public void fractionIsReducedAndItsSignMovedOut() {
    // 6/8 is divided by 3/4's common factor 2.
    assertEquals(new FractionExpression(3, 4), new FractionExpression(6, 8).simplify());
    // -6/4 reduces to 3/2 with the minus written in front of the fraction.
    assertEquals("-\\frac{3}{2}", simplified(new FractionExpression(-6, 4)));
    // 8/-4 = -2, a whole number, so the result is a Constant rather than a fraction.
    assertEquals(new Constant(-2), new FractionExpression(8, -4).simplify());
    assertEquals("-\\frac{\\sqrt{2}}{3}", simplified(new FractionExpression(new SquareRoot(2), -3)));
    // A denominator of 1 is dropped and the numerator is left alone.
    assertEquals(new SquareRoot(2), new FractionExpression(new SquareRoot(2), 1).simplify());
  }

  @Test
  public void divisionByAFractionMultipliesByItsReciprocal() {
    // 4 / (4/3) = 4 · 3/4 = 3.
    assertEquals(new Constant(3), new FractionExpression(new Constant(4), new FractionExpression(4, 3)).simplify());
    // 1 / (1/6) = 6, and the outer negation gives -6.
    assertEquals(new Constant(-6), new NegateExpression(new FractionExpression(new Constant(1), new FractionExpression(1, 6))).simplify());
  }

  @Test
  public void zeroNumeratorGivesZero() {
    // A zero numerator gives the Constant 0; the sign of -3 is not kept.
    assertEquals(new Constant(0), new FractionExpression(0, -3).simplify());
  }

  @Test(expected = ArithmeticException.class)
  public void divisionByZeroIsRefused() {
    // Building 3/0 succeeds; only simplify throws.
    new FractionExpression(3, 0).simplify();
  }

  @Test
  public void negationIsFolded() {
    assertEquals(new Constant(-5), new NegateExpression(5).simplify());
    assertEquals(new FractionExpression(1, 2),
                 new NegateExpression(new NegateExpression(new FractionExpression(1, 2))).simplify());
    // Simplifying spreads the minus over the difference: -(√2 - 1) = 1 - √2.
    assertEquals("1 - \\sqrt{2}", simplified(new NegateExpression(new Subtraction(new SquareRoot(2), 1))));
    // Without simplify the negation keeps its brackets.
    assertEquals("-\\left( \\sqrt{2} - 1 \\right)", new NegateExpression(new Subtraction(new SquareRoot(2), 1)).toLatex());
  }

  @Test
  public void powerIsExpanded() {
    // (√2 + 1)^2 = 2 + 2√2 + 1, printed with the root term first as 2√2 + 3.
    assertEquals("2\\sqrt{2} + 3", simplified(new PowerExpression(new Sum(new SquareRoot(2), new Constant(1)), 2)));
    // (√3 - 1)^2 = 3 - 2√3 + 1 = -2√3 + 4.
    assertEquals("-2\\sqrt{3} + 4", simplified(new PowerExpression(new Subtraction(new SquareRoot(3), 1), 2)));
    // A negative exponent gives a fraction: 2^-2 = 1/4.
    assertEquals(new FractionExpression(1, 4), new PowerExpression(2, -2).simplify());
    assertEquals(new Constant(1024), new PowerExpression(2, 10).simplify());
    assertEquals("\\left( \\sqrt{2} + 1 \\right)^{2}", new PowerExpression(new Sum(new SquareRoot(2), new Constant(1)), 2).toLatex());
  }

  @Test
  public void constantSumIsFolded() {
    assertEquals(new Constant(5), new Sum(2, 3).simplify());
    // 1/2 + 1/3 = 3/6 + 2/6 = 5/6.
    assertEquals(new FractionExpression(5, 6),
                 new Sum(new FractionExpression(1, 2), new FractionExpression(1, 3)).simplify());
  }

  @Test
  public void sumRulesThatUndoEachOtherStillEnd() {
    // The rules that reorder a sum must still stop: the constant moves to the front and the two
    // roots keep their order.
    assertEquals("5 + \\sqrt{6} + \\sqrt{5}",
                 simplified(new Sum(new Expression[] { new SquareRoot(6), new Constant(5), new SquareRoot(5) })));
  }

  @Test(expected = ArithmeticException.class)
  public void constantSumOutsideIntRangeIsRefused() {
    // Integer.MAX_VALUE + 1 does not fit in an int, so simplify throws instead of wrapping around.
    new Sum(Integer.MAX_VALUE, 1).simplify();
  }

  @Test
  public void rootsAreReducedAndDenominatorsRationalised() {
    // √8 = √(4 · 2) = 2√2.
    assertEquals("2\\sqrt{2}", simplified(new SquareRoot(8)));
    // 1/√2 is multiplied by √2/√2, giving √2/2.
    assertEquals("\\frac{\\sqrt{2}}{2}", simplified(new FractionExpression(1, new SquareRoot(2))));
    // 1/(1 + √2) times (√2 - 1)/(√2 - 1) = (√2 - 1)/(2 - 1) = √2 - 1.
    assertEquals("\\sqrt{2} - 1", simplified(new FractionExpression(1, new Sum(new Constant(1), new SquareRoot(2)))));
    // (√2 + 1)(√2 - 1) = 2 - 1 = 1.
    assertEquals(new Constant(1), new Product(new Sum(new SquareRoot(2), new Constant(1)),
                                              new Subtraction(new SquareRoot(2), 1)).simplify());
  }

  @Test
  public void logarithmOfAWholePowerIsItsExponent() {
    // 8 = 2^3, so log_2 8 = 3; 6 is no whole power of 2, so log_2 6 stays as it is.
    assertEquals(new Constant(3), new LogarithmExpression(2, 8).simplify());
    assertEquals("\\log_{2} 6", simplified(new LogarithmExpression(2, 6)));
  }

  /** Such terms come from a typed expression: each used to hang or throw instead of ending. */
  @Test(timeout = 5000)
  public void termsThatNoRuleCanReduceAreKept() {
    // Base 1 and argument 0 are left as they are; the result equals the input.
    assertEquals(new LogarithmExpression(1, 5), new LogarithmExpression(1, 5).simplify());
    assertEquals(new LogarithmExpression(10, 0), new LogarithmExpression(10, 0).simplify());
    final Expression rootOfARootIndex = new PowerExpression(new Root(new Constant(2), new SquareRoot(2)), 2);
    assertEquals(rootOfARootIndex, rootOfARootIndex.simplify());
    // The root of a logarithm is rationalised like any other root: 1/√L = √L/L, with L = log_2 6.
    assertEquals("\\frac{\\sqrt{\\log_{2} 6}}{\\log_{2} 6}",
                 simplified(new FractionExpression(new Constant(1), new SquareRoot(new LogarithmExpression(2, 6)))));
    // The expected text matches 1/∛(-2) = -1/∛2 = -∛4/(∛2 · ∛4) = -∛4/2.
    assertEquals("-\\frac{\\sqrt[3]{4}}{2}", simplified(new FractionExpression(new Constant(1), new Root(-2, 3))));
  }
}
