/*
 * Ties the substitution exercise together: SubstitutionTask generates random systems,
 * SubstitutionSolutionFactory rebuilds a SubstitutionSolution from given input, and the remaining
 * methods supply the tutorial, the renderer, the exercise id and per-difficulty coefficient
 * ranges.
 */
package linear.substitution;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.ExerciseUtils;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;
import linearequation.RowTriple;

public class SubstitutionGenerator implements Exercise {

	@Override
	public ProblemGenerator getGenerator() {
		return new SubstitutionTask();
	}

	@Override
	public ExerciseGenerator getHints() {
		return new SubstitutionSolutionFactory();
	}

	@Override
	public Article getTutorial() {
		TutorialBuilder builder = new TutorialBuilder(this);

		// Calls addNextText seven times, once per tutorial text.
		for (int i = 0; i < 7; i++) {
			builder.addNextText();
		}

		return builder.build();
	}

	@Override
	public ExerciseSet getRenderer() {
		return ExerciseUtils.rendererFor(this);
	}

	@Override
	public String getId() {
		return "linear_equation_system_substitution";
	}

	@Override
	public RowTriple getEasyVariants() {
		// SubstitutionTask reads the second range of each triple as the bounds of the coefficient
		// pair it overwrites.
		return new RowTriple(new IntRange(1), new IntRange(1, 3), new IntRange(0, 4));
	}

	@Override
	public RowTriple getHardVariants() {
		return new RowTriple(new IntRange(0, 2), new IntRange(3, 10), new IntRange(0, 10));
	}

	@Override
	public RowTriple getMediumVariants() {
		return new RowTriple(new IntRange(0, 2), new IntRange(2, 6), new IntRange(0, 4));
	}

	@Override
	public RowTriple getExtraVariants() {
		return new RowTriple(new IntRange(0, 2), new IntRange(1, 10), new IntRange(0, 10));
	}
}
