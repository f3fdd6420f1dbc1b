/*
 * Builds an elimination exercise from the linear system held in the inherited input; other value
 * types fail the cast.
 */
package linearsystem;

import app.article.Problem;

import algebra.LinearSystem;

import linearequation.LinearSystemExerciseBase;

public class EliminationExerciseFactory extends LinearSystemExerciseBase {
	@Override
	public Problem createProblem() {
		LinearSystem system = (LinearSystem) input.getValue();

		return new EliminationExercise(system);
	}
}
