/*
 * Checks that the rendered solution for a set holding only 5 ends by stating the mean 5.
 */
package arithmetic.mean;

import static org.junit.Assert.assertTrue;

import algebra.IntegerSet;
import org.junit.Test;

/** The arithmetic mean's worked solution. */
public class ArithmeticMeanTest {

    @Test
    public void aSingleEnteredNumberIsItsOwnMean() {
        String solution = new ArithmeticMeanType().getRenderer().formatSolution(new ArithmeticMeanInstance(new IntegerSet(new int[]{5})));
        // Only the final " = 5" is checked, so any earlier steps may change freely.
        assertTrue(solution, solution.endsWith(" = 5"));
    }
}
