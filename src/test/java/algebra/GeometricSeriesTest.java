/*
 * Checks isConvergent on four series that share the first term 3. Ratios -1/3 and 5/12 are
 * expected to converge, and 3/2 and the whole number 2 are not, so negated fractions and plain
 * constants are both tried as ratios.
 */
package algebra;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.NegateExpression;
import org.junit.Test;

/** A geometric series converges when its ratio, a fraction, is smaller than 1 in absolute value. */
public class GeometricSeriesTest {
    @Test
    public void convergesOnlyForARatioBetweenMinusOneAndOne() {
        Constant first = new Constant(3);
        assertTrue(new GeometricSeries(first, new NegateExpression(new FractionExpression(1, 3))).isConvergent());
        assertTrue(new GeometricSeries(first, new FractionExpression(5, 12)).isConvergent());
        assertFalse(new GeometricSeries(first, new FractionExpression(3, 2)).isConvergent());
        assertFalse(new GeometricSeries(first, new Constant(2)).isConvergent());
    }
}
