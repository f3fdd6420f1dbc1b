/*
 * Checks the Pythagorean calculations: that each one derives the missing side, picks the matching
 * variant, and ends its worked solution on the simplified side. It also checks that a leg
 * calculation rejects a hypotenuse that is not longer than the leg.
 */
package app.pythagorean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static trigonometry.CalculateSideExerciseTest.text;

import math.expression.Constant;
import math.expression.Product;
import math.expression.SquareRoot;
import org.junit.Test;

public class PythagoreanProblemTest {

    @Test
    public void hypotenuseAndLegFollowTheTheorem() {
        // 3² + 4² = 9 + 16 = 25, so the hypotenuse is the whole number 5.
        HypotenuseCalculation hypotenuse = new HypotenuseCalculation(new Constant(3), new Constant(4));
        assertEquals(new Constant(5), hypotenuse.hypotenuse);
        assertEquals(PythagoreanVariant.HYPOTENUSE_CALCULATION, hypotenuse.getVariant());

        // 6² − 4² = 20, so the leg is 2√5: an irrational leg.
        LegCalculation leg = new LegCalculation(new Constant(4), new Constant(6));
        // The expected leg is collapsed first, so it matches the form the calculation stores in
        // leg2, not the raw product.
        assertEquals(new Product(new Constant(2), new SquareRoot(5)).collapse(), leg.leg2);
        assertEquals(PythagoreanVariant.LEG_CALCULATION_IRRATIONAL, leg.getVariant());
    }

    /** The solution ends on the simplified x, written once. */
    @Test
    public void theSolutionEndsOnTheSimplifiedSideOnce() {
        // 5² − 3² = 16. The last two solution lines are the unsimplified √16 and then 4.
        String leg = text(new LegCalculation(new Constant(3), new Constant(5)).getSolution());
        assertTrue(leg, leg.endsWith("x &= \\sqrt{16}\\\\x &= 4\\end{align}"));
        leg = text(new LegCalculation(new Constant(4), new Constant(6)).getSolution());
        assertTrue(leg, leg.endsWith("x &= \\sqrt{20}\\\\x &= 2\\sqrt{5}\\end{align}"));
        // 1² + 1² = 2 has no whole root, so the solution stops at √2 after x² = 2.
        String hypotenuse = text(new HypotenuseCalculation(new Constant(1), new Constant(1)).getSolution());
        assertTrue(hypotenuse, hypotenuse.endsWith("x^2 &= 2\\\\x &= \\sqrt{2}\\end{align}"));
    }

    /**
     * With both sides 6, the leg would be √(36 − 36) = 0, and the constructor throws instead.
     */
    @Test(expected = IllegalArgumentException.class)
    public void aLegNotShorterThanTheHypotenuseIsRefused() {
        new LegCalculation(new Constant(6), new Constant(6));
    }
}
