/*
 * Checks single simplification steps of the radical tree. Roots of equal index combine their
 * radicands, and mixing indexes is rejected when the node is built. A root of a root multiplies
 * the indexes only after its operand has been simplified.
 */
package app.expr.impl;

import static org.junit.Assert.assertEquals;

import app.radical.RadicalNode;
import java.util.Arrays;
import org.junit.Test;

/**
 * The root rules of the radical topic's calculation tree.
 */
public class RadicalRulesTest {

    private static void assertTerm(int base, int index, RadicalNode node) {
        Term term = (Term) node;
        assertEquals(base, term.getBase());
        assertEquals(index, term.getIndex());
    }

    @Test
    public void rootsOfEqualIndexMultiplyAndDivideTheirRadicands() {
        // A SumTerm of the cube roots of 2 and 5 steps to the cube root of 10. A ProductTerm of
        // the square roots of 12 and 4 steps to the square root of 3, since 12 / 4 = 3.
        assertTerm(10, 3, new SumTerm(null, Arrays.asList(new Term(null, 2, 3), new Term(null, 5, 3))).simplifyStep());
        assertTerm(3, 2, new ProductTerm(null, new Term(null, 12, 2), new Term(null, 4, 2)).simplifyStep());
    }

    @Test(expected = IllegalArgumentException.class)
    public void rootsOfDifferentIndexAreNotMultiplied() {
        new SumTerm(null, Arrays.asList(new Term(null, 2, 3), new Term(null, 5, 2)));
    }

    @Test
    public void nestedRootMultipliesTheIndexesOneStepAtATime() {
        // The cube root of the square root of (2 * 3): first the product, then the nesting.
        RadicalNode root = new RadicalTerm(null, new SumTerm(null, Arrays.asList(new Term(null, 2, 2), new Term(null, 3, 2))), 3);
        RadicalNode step = root.simplifyStep();
        assertTerm(6, 2, (RadicalNode) ((RadicalTerm) step).getOperand());
        assertTerm(6, 6, step.simplifyStep());
    }
}
