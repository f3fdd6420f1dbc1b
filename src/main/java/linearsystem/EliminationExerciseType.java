/*
 * Describes the elimination exercise kind: its random generator, its input-driven hint factory, a
 * fixed tutorial, a renderer and four difficulty presets. The tutorial interleaves its texts with
 * the same solver outputs, in the same order, as EliminationExercise's solution.
 */
package linearsystem;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.ExerciseUtils;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;

import algebra.LinearSystem;

import linearequation.RowTriple;

public class EliminationExerciseType implements Exercise {

	@Override
	public ProblemGenerator getGenerator() {
		return new EliminationExerciseCreator();
	}

	@Override
	public ExerciseGenerator getHints() {
		return new EliminationExerciseFactory();
	}

	@Override
	public Article getTutorial() {
		// Every step is added without the isScaled and solution-count checks that
		// EliminationExercise applies. This system must therefore stay one that needs scaling and
		// has a unique solution, or the empty strings those methods return would appear.
		LinearSystem system = new LinearSystem(1, -3, 1, 2, 4, -7);
		EliminationSolver solver = new EliminationSolver(system);

		TutorialBuilder builder = new TutorialBuilder(this);
		builder.addNextText();
		builder.addNextText();
		builder.addText(solver.getSolutionLatex());
		builder.addNextText();
		builder.addText(solver.toLatex());
		builder.addNextText();
		builder.addText(solver.getSumLatex());
		builder.addNextText();
		builder.addText(solver.getEliminationLatex());
		return builder.build();
	}

	@Override
	public ExerciseSet getRenderer() {
		return ExerciseUtils.rendererFor(this);
	}

	@Override
	public String getId() {
		return "linear_equation_system_elimination";
	}



	/**
	 * Each preset gives RowTriple three integer ranges, and the presets differ only in their
	 * bounds. For example, the second range's bounds grow from 1 and 3 (easy) to 2 and 6 (medium)
	 * and 3 and 10 (hard).
	 */
	@Override
	public RowTriple getEasyVariants() {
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
