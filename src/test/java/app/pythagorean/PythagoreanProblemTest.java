package app.pythagorean;

import static org.junit.Assert.assertEquals;

import math.expression.Constant;
import math.expression.Product;
import math.expression.SquareRoot;
import org.junit.Test;

public class PythagoreanProblemTest {

    @Test
    public void hypotenuseAndLegFollowTheTheorem() {
        HypotenuseCalculation hypotenuse = new HypotenuseCalculation(new Constant(3), new Constant(4));
        assertEquals(new Constant(5), hypotenuse.hypotenuse);
        assertEquals(PythagoreanVariant.HYPOTENUSE_CALCULATION, hypotenuse.getVariant());

        // 6² − 4² = 20, so the leg is 2√5: an irrational leg.
        LegCalculation leg = new LegCalculation(new Constant(4), new Constant(6));
        assertEquals(new Product(new Constant(2), new SquareRoot(5)).collapse(), leg.leg2);
        assertEquals(PythagoreanVariant.LEG_CALCULATION_IRRATIONAL, leg.getVariant());
    }

    @Test(expected = IllegalArgumentException.class)
    public void aLegNotShorterThanTheHypotenuseIsRefused() {
        new LegCalculation(new Constant(6), new Constant(6));
    }
}
