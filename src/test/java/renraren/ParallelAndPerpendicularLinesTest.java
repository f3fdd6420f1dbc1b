/*
 * Tests RenraRenHints. It is loaded with a parallel-line problem, then rebuilt as a
 * LinearSolution. The variant input is then switched to perpendicular and the problem rebuilt
 * again. Both times the answer line must pass through P with the expected slope and intercept.
 */
package renraren;

import static org.junit.Assert.assertEquals;

import algebra.Pair;
import app.exercise.input.EnumInput;
import math.expression.Constant;
import math.expression.FractionExpression;
import org.junit.Test;

/** The line through P parallel or perpendicular to y = ax + b, built from the input model. */
public class ParallelAndPerpendicularLinesTest {

    @Test
    public void answerLinePassesThroughThePointWithTheRightSlope() {
        RenraRenHints hints = new RenraRenHints();
        // Slope 2, intercept 5 and the point (4, 1).
        hints.setProblem(new ParallelSolution(new Constant(2), new Constant(5), new Pair(4, 1)));
        // Parallel to y = 2x + 5 through (4, 1): b = 1 - 2 * 4 = -7.
        LinearSolution parallel = (LinearSolution) hints.createProblem();
        // A parallel line keeps the slope 2.
        assertEquals(new Constant(2), parallel.getFormula().getCoefficient(1));
        assertEquals(new Constant(-7), parallel.getFormula().getCoefficient(0));
        // Perpendicular: a = -1/2, b = 1 + 4/2 = 3.
        ((EnumInput) hints.getInputs().get(0)).setValue(LineVariant.PERPENDICULAR);
        LinearSolution perpendicular = (LinearSolution) hints.createProblem();
        // The variant read back is the one set on the first input, so createProblem reads the
        // inputs rather than the problem given earlier.
        assertEquals(LineVariant.PERPENDICULAR, perpendicular.getVariant());
        // The expected slope -1/2 is collapsed before comparing, to match the form the formula's
        // coefficient takes.
        assertEquals(new FractionExpression(-1, 2).collapse(), perpendicular.getFormula().getCoefficient(1));
        // b = 1 - (-1/2) · 4 = 3.
        assertEquals(new Constant(3), perpendicular.getFormula().getCoefficient(0));
    }
}
