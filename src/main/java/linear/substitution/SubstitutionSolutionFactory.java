/*
 * Rebuilds a SubstitutionSolution from a supplied LinearSystem; its constructor rejects systems
 * without an integer isolation.
 */
package linear.substitution;

import app.article.Problem;
import algebra.LinearSystem;
import linearequation.LinearSystemExerciseBase;

public class SubstitutionSolutionFactory extends LinearSystemExerciseBase {

	@Override
	public Problem createProblem() {
		LinearSystem system = (LinearSystem) input.getValue();
		return new SubstitutionSolution(system);
	}

}
