/*
 * Hooks into the inherited linear-system generator so that each generated system is wrapped as an
 * EliminationExercise.
 */
package linearsystem;

import app.article.Problem;
import app.article.ProblemGenerator;

import algebra.LinearSystem;

import linearequation.LinearSystemGenerator;

public class EliminationExerciseCreator extends LinearSystemGenerator implements ProblemGenerator {

	@Override
	protected Problem buildExercise(LinearSystem system) {
		return new EliminationExercise(system);
	}
}
