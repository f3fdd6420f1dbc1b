/*
 * Exercises the rational root topic end to end. Its generator builds a polynomial at each level
 * whose listed roots really are zeros. Its renderer formats the answer list and the candidate
 * list. Its input model turns a typed polynomial into a solver and back, covering a polynomial
 * with no rational root and one with a zero constant term.
 */
package app.rootfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import algebra.Fraction;
import algebra.Polynomial;

import app.article.ExerciseSet;
import app.exercise.input.PolynomialInput;

import mode.RangePair;

import org.junit.Test;

/** The rational root theorem: the generated polynomials, the roots found and the input model. */
public class RationalRootTest {

    @Test
    public void generatorBuildsPolynomialsWhoseRootsAreFound() {
        RationalRootExample exercise = new RationalRootExample();
        // Covers all four difficulty ranges, so every level's generator path runs at least once.
        for (RangePair level : new RangePair[]{exercise.getEasyVariants(), exercise.getMediumVariants(),
                exercise.getHardVariants(), exercise.getExtraVariants()}) {
            RationalRootSolver problem = (RationalRootSolver) exercise.getGenerator().generate(level);
            Polynomial polynomial = problem.getPolynomial();
            // The first range of each pair bounds the degree, and the generator always uses its
            // maximum.
            assertEquals(level.getFirst().getMax(), polynomial.getDegree());
            assertTrue(problem.getRootCount() > 0);
            for (Fraction root : problem.getRoots()) {
                // A zero numerator means the polynomial evaluates to exactly 0 at the fraction, so
                // the root is exact and not approximate.
                assertEquals(0, polynomial.evaluateAt(root).getNumerator());
            }
        }
        // The tutorial's 3x^3 - 2x^2 - 7x - 2 = (x + 1)(3x + 1)(x - 2).
        RationalRootSolver tutorial = new RationalRootSolver(new Polynomial('x', new int[]{-2, -7, -2, 3}));
        ExerciseSet renderer = exercise.getRenderer();
        // Roots are listed in ascending order and numbered from 1: −1, then −1/3, then 2.
        assertEquals("\\begin{array}{l} x_{1} = -1 \\\\ x_{2} = -\\frac{1}{3} \\\\ x_{3} = 2 \\end{array}",
                renderer.formatAnswer(tutorial));
        // Candidates are ±p/q with p dividing the constant 2 and q dividing the leading 3. That
        // gives 1, 2, 1/3 and 2/3, each with both signs.
        assertTrue(renderer.formatSolution(tutorial),
                renderer.formatSolution(tutorial).endsWith("\\pm 1, \\pm 2, \\pm \\frac{1}{3}, \\pm \\frac{2}{3}"));
    }

    @Test
    public void inputModelBuildsTheProblemFromTheTypedPolynomial() {
        RationalRootInput input = new RationalRootInput();
        // The model's only field here is the polynomial input, at index 0.
        PolynomialInput field = (PolynomialInput) input.getInputs().get(0);
        assertEquals("input_rational_root_theorem", field.getKey());
        // 2x^2 - x - 1 = (2x + 1)(x - 1).
        field.setValue(new Polynomial('x', new int[]{-1, -1, 2}));
        RationalRootSolver problem = (RationalRootSolver) input.createProblem();
        assertEquals("\\begin{array}{l} x_{1} = -\\frac{1}{2} \\\\ x_{2} = 1 \\end{array}",
                new RationalRootExample().getRenderer().formatAnswer(problem));
        // x^2 + 2 has no rational root: the result is the empty set.
        Polynomial noRoots = new Polynomial('x', new int[]{2, 0, 1});
        // Loading a solver writes its polynomial back into the field as the same instance, not a
        // copy.
        input.setProblem(new RationalRootSolver(noRoots));
        assertSame(noRoots, field.getValue());
        // With no rational root, the answer is the empty-set sentence instead of an empty array.
        assertEquals("x \\in \\emptyset",
                new RationalRootExample().getRenderer().formatAnswer(input.createProblem()));
        // x^3 - x = x(x + 1)(x - 1): a zero constant term makes 0 a root, and the others come from a_1.
        field.setValue(new Polynomial('x', new int[]{0, -1, 0, 1}));
        // With constant term 0, the candidate list cannot come from a_0. The solution takes the
        // other candidates from the next coefficient, a_1 = −1.
        RationalRootSolver zeroRoot = (RationalRootSolver) input.createProblem();
        assertEquals("\\begin{array}{l} x_{1} = -1 \\\\ x_{2} = 0 \\\\ x_{3} = 1 \\end{array}",
                new RationalRootExample().getRenderer().formatAnswer(zeroRoot));
        String solution = new RationalRootExample().getRenderer().formatSolution(zeroRoot);
        // The solution names a_1 explicitly, which shows which coefficient supplied the
        // candidates.
        assertTrue(solution, solution.contains("a_{1} = -1"));
    }
}
