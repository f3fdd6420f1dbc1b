/*
 * Checks the random helpers' contracts: the inclusive ends of a range, weighted choice that never
 * lands on a zero weight, and an IllegalArgumentException for every empty or invalid input.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RandomUtilsTest {

    @Test
    public void randomInRangeReachesBothInclusiveEndsAndRejectsAnInvertedRange() {
        Set<Integer> seen = new HashSet<>();
        // 2000 draws over three values. The chance of never drawing one value is (2/3)^2000, which
        // is negligible.
        for (int i = 0; i < 2000; i++) {
            seen.add(RandomUtils.randomInRange(-1, 1));
        }
        assertEquals(new HashSet<>(Arrays.asList(-1, 0, 1)), seen);
        // A range with equal ends always returns that single value.
        assertEquals(4, RandomUtils.randomInRange(4, 4));
        // min greater than max is rejected rather than swapped.
        assertThrows(IllegalArgumentException.class, () -> RandomUtils.randomInRange(2, 1));
    }

    @Test
    public void weightedIndexPicksOnlyIndicesWithWeightAndRejectsBadTables() {
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 2000; i++) {
            // Only indices 1 and 3 have weight. Over 2000 draws, both appear and the zero-weight
            // indices never do.
            seen.add(RandomUtils.weightedIndex(new int[] {0, 3, 0, 1}));
        }
        assertEquals(new HashSet<>(Arrays.asList(1, 3)), seen);
        // Rejected tables: an empty one, one with a negative weight, and one whose weights sum to
        // zero.
        assertThrows(IllegalArgumentException.class, () -> RandomUtils.weightedIndex(new int[0]));
        assertThrows(IllegalArgumentException.class, () -> RandomUtils.weightedIndex(new int[] {2, -1}));
        assertThrows(IllegalArgumentException.class, () -> RandomUtils.weightedIndex(new int[] {0, 0}));
    }

    @Test
    public void pickersReturnAnElementAndRejectEmptyInput() {
        // Each picker returns the only element of a one-element input.
        assertEquals(5, RandomUtils.pickRandomInt(new int[] {5}));
        assertEquals("a", RandomUtils.pickRandomItem(Collections.singletonList("a")));
        assertEquals("b", RandomUtils.pickRandomElement(new Object[] {"b"}));
        assertThrows(IllegalArgumentException.class, () -> RandomUtils.pickRandomInt(new int[0]));
        assertThrows(IllegalArgumentException.class, () -> RandomUtils.pickRandomItem(Collections.emptyList()));
        assertThrows(IllegalArgumentException.class, () -> RandomUtils.pickRandomElement(new Object[0]));
    }
}
