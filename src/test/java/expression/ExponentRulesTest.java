/*
 * Tests the exponent topic's expression tree. Monomial nodes hold a base and an exponent, and
 * Division, Product, Exponentiation, ProductOfBases and ScalarMultiple combine them. Each call to
 * simplify() reduces one level of the tree. The generator builds problems and ExponentSolutionText
 * prints their solutions. Nodes are created with a null parent here; placing a node inside another
 * node gives it that node as parent, and replaceChild works through that link.
 */
package expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.article.IntRange;
import app.article.Options;
import app.exponent.ExponentProblem;
import app.exponent.ExponentProblemGenerator;
import app.exponent.ExponentSolutionText;
import app.exponent.ExpressionNode;
import java.util.Arrays;
import org.junit.Test;

/**
 * The exponent rules the exponent topic's solution steps rest on.
 */
public class ExponentRulesTest {

    /**
     * The cast fails with a ClassCastException if a step left a compound node instead of a single
     * base-and-exponent term.
     */
    private static void assertTerm(int base, int exponent, ExpressionNode node) {
        Monomial term = (Monomial) node;
        assertEquals(base, term.getBase());
        assertEquals(exponent, term.getExponent());
    }

    @Test
    public void generatedProblemIsSolvedStepByStepToItsValue() {
        // Repeats the check on twenty generated problems.
        for (int i = 0; i < 20; i++) {
            ExponentProblem problem = new ExponentProblemGenerator().generate(new Options(new IntRange(3)));
            int value = problem.getRoot().getTerm().inverse();
            String solution = new ExponentSolutionText().formatSolution(problem);
            // Spaces are stripped before comparing, so the final "= value" may be spaced any way,
            // but it must come right before \end{align}.
            assertTrue(solution, solution.replace(" ", "").endsWith("=" + value + "\\end{align}"));
            // The steps run on a copy: the question keeps its tree.
            assertEquals(value, problem.getRoot().getTerm().inverse());
        }
    }

    @Test
    public void quotientOfEqualBasesSubtractsExponents() {
        // 3^5 / 3^2 = 3^(5-2) = 3^3.
        assertTerm(3, 3, new Division(null, new Monomial(null, 3, 5), new Monomial(null, 3, 2)).simplify());
    }

    @Test(expected = IllegalArgumentException.class)
    public void quotientOfDifferentBasesIsRefused() {
        // The bases 3 and 2 differ, so the constructor itself throws, before any simplify call.
        new Division(null, new Monomial(null, 3, 5), new Monomial(null, 2, 2));
    }

    @Test
    public void nestedTreeSimplifiesOneLevelPerStep() {
        // (2^3 * 2^4) / 2^2: the first step reduces the product, the second the quotient.
        ExpressionNode product = new Product(null, Arrays.asList(new Monomial(null, 2, 3), new Monomial(null, 2, 4)));
        ExpressionNode quotient = new Division(null, product, new Monomial(null, 2, 2));
        // The first step reduces only the inner product, 2^3 · 2^4 = 2^7, in place, so simplify
        // returns the same Division object.
        ExpressionNode step = quotient.simplify();
        assertSame(quotient, step);
        assertTerm(2, 7, ((Division) step).getLeft());
        // The second step gives 2^7 / 2^2 = 2^5, now a single term.
        assertTerm(2, 5, step.simplify());
    }

    @Test
    public void leafReplacedInItsParentKeepsTheValue() {
        // The generator expands a leaf by putting an equal manipulation in its place.
        Monomial leaf = new Monomial(null, 5, 6);
        // Building (5^6)^(2^1) makes the Exponentiation the leaf's parent, which is what
        // getParent() returns below.
        ExpressionNode power = new Exponentiation(null, leaf, new Monomial(null, 2, 1));
        // The replacement must be worth 5^6 for the power's term to stay 5^12.
        ExpressionNode split = new ProductOfBases(null, Arrays.asList(new Monomial(null, 5, 3), new Monomial(null, 1, 3)));
        ((ExpressionNode) leaf.getParent()).replaceChild(leaf, new ScalarMultiple(null, split, 2));
        assertTrue(power.getDescendants().contains(split));
        // (5^6)^2 = 5^12, the same value as before the leaf was swapped.
        assertTerm(5, 12, power.getTerm());
    }
}
