/*
 * Checks that TriangleSolver.INSTANCE.solve finds a missing side from two sides and a right angle,
 * and that it refuses a non-positive side.
 */
package geometry.triangle;

import static org.junit.Assert.assertEquals;

import algebra.CommonAngle;
import math.expression.Constant;
import org.junit.Test;

public class TriangleSolverTest {

    @Test
    public void twoSidesAndTheEnclosedRightAngleGiveTheHypotenuse() {
        // Sides 3 and 4 with 90° between them give c = √(9 + 16) = 5.
        Triangle triangle = TriangleSolver.INSTANCE.solve(new Constant(3), new Constant(4), null, null, null, CommonAngle.DEGREES_90, false);
        assertEquals(new Constant(5), triangle.getSideC());
        assertEquals(90, triangle.getAngleGamma());
    }

    @Test(expected = IllegalArgumentException.class)
    public void aSideThatIsNotPositiveIsRefused() {
        // A zero side throws at solve time.
        TriangleSolver.INSTANCE.solve(new Constant(0), new Constant(4), null, null, null, CommonAngle.DEGREES_90, false);
    }
}
