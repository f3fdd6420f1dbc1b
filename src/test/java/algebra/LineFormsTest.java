/*
 * Tests the conversions between a general-form LinearFunction and a SlopeInterceptForm, with their
 * LaTeX text, and the solving of a two-equation LinearSystem.
 */
package algebra;

import static org.junit.Assert.assertEquals;

import math.expression.Constant;
import math.expression.FractionExpression;

import org.junit.Test;

/**
 * The line forms that the linear-function and linear-system topics print and solve.
 */
public class LineFormsTest {

  @Test
  public void generalFormTurnsIntoSlopeInterceptAndBack() {
    SlopeInterceptForm s = new LinearFunction(3, 2, -4).toSlopeIntercept();
    assertEquals("y = -\\frac{3}{2}x + 2", s.toLatex());
    // Read as 3x + 2y - 4 = 0, this gives y = -3/2 x + 2, and converting back restores the same
    // three numbers.
    assertEquals(new LinearFunction(3, 2, -4), s.toGeneralForm());
    SlopeInterceptForm fractions = new SlopeInterceptForm(new FractionExpression(1, 2), new FractionExpression(-2, 3).collapse());
    assertEquals("y = \\frac{1}{2}x - \\frac{2}{3}", fractions.toLatex());
    // y = 1/2 x - 2/3 must come back as -3, 6, 4 rather than 3, -6, -4, so the sign choice is part
    // of the expected result.
    assertEquals(new LinearFunction(-3, 6, 4), fractions.toGeneralForm());
    assertEquals("y = 2", new LinearFunction(0, 3, -6).toSlopeIntercept().toLatex());
  }

  @Test
  public void linearSystemIsSolvedByCramersRule() {
    // 2x + y = 5 and x - y = 1: the determinant is -3, and x = -6 / -3 = 2, y = -3 / -3 = 1.
    LinearSystem system = new LinearSystem(new LinearEquation(2, 1, 5), new LinearEquation(1, -1, 1));
    assertEquals(new Constant(2), system.solveX());
    assertEquals(new Constant(1), system.solveY());
    assertEquals("2x+y = 5", system.getFirst().toLatex());
  }
}
