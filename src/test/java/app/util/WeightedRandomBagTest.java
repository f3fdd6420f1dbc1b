/*
 * Checks that a weighted bag gives null when empty, never picks a zero-weight entry, and rejects a
 * negative weight when it is added.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class WeightedRandomBagTest {

    @Test
    public void pickWeightedSkipsZeroWeightsAndAnEmptyBagGivesNull() {
        WeightedRandomBag bag = new WeightedRandomBag();
        assertNull(bag.pickWeighted());
        bag.add("never", 0);
        bag.add("always", 2);
        // Only "always" has weight, so all 200 picks must return it.
        for (int i = 0; i < 200; i++) {
            assertEquals("always", bag.pickWeighted());
        }
        // A negative weight fails at add time, not at pick time.
        assertThrows(IllegalArgumentException.class, () -> bag.add("negative", -1));
    }
}
