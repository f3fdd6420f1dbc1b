/*
 * Checks that a weighted mean that comes out whole is shown as its fraction first and then as the
 * reduced integer.
 */
package app.weightedmean;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The weighted mean's worked solution. */
public class WeightedMeanTest {

    @Test
    public void aWholeMeanIsShownReducedAfterItsFraction() {
        WeightedMeanFormatter formatter = new WeightedMeanFormatter();
        // (2 + 6) / 2 = 8/2 = 4.
        String whole = formatter.formatSolution(new WeightedMeanInstance(new int[]{2, 6}, new int[]{1, 1}));
        assertTrue(whole, whole.endsWith("\\frac{8}{2} = \\\\ &= 4\\end{align}"));
    }
}
