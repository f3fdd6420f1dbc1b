/*
 * Builds a DeterminantsSolution from the LinearSystem held in the inherited input; the cast throws
 * if the input holds another type.
 */
package solver.determinants;

import app.article.Problem;

import algebra.LinearSystem;

import linearequation.LinearSystemExerciseBase;

public class DeterminantsSolutionFactory extends LinearSystemExerciseBase {
    @Override
    public Problem createProblem() {
        LinearSystem system = (LinearSystem) input.getValue();
        return new DeterminantsSolution(system);
    }
}
