/*
 * Checks that IntLists.asList returns a list view backed by the int array. In that view, subList
 * indexes count from the sublist's start and writes reach the array.
 */
package app.intlist;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class IntListsTest {

    @Test
    public void asListViewsTheArrayAndSubListKeepsItsOffset() {
        int[] values = {4, 7, 9, 7};
        List<Integer> list = IntLists.asList(values);
        assertEquals(Arrays.asList(4, 7, 9, 7), list);
        assertEquals(3, list.lastIndexOf(7));
        assertFalse(list.contains("7"));

        List<Integer> tail = list.subList(1, 4);
        assertEquals(2, tail.lastIndexOf(7));
        // Index 1 of the tail is index 2 of the array, so the 9 there becomes 5.
        tail.set(1, 5);
        assertEquals(5, values[2]);
        assertArrayEquals(new int[] {7, 5, 7}, IntLists.toIntArray(tail));
        assertTrue(list.subList(2, 2).isEmpty());
    }
}
