/*
 * Declares the function continuity exercise under the id function_continuity, wiring its
 * generator, its form parameters and a renderer obtained from ExerciseUtils. Each difficulty
 * preset is a RangePair whose first range feeds the point and PolynomialGenerator in
 * ContinuityInstanceFactory and whose second range gives the other value passed to
 * PolynomialGenerator.
 */
package function.continuity;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.ExerciseUtils;
import app.article.TutorialBuilder;

import mode.RangePair;

public class ContinuityType implements Exercise {

	@Override
	public ProblemGenerator getGenerator() {
		return new ContinuityInstanceFactory();
	}

	@Override
	public ExerciseGenerator getHints() {
		return new ContinuityParameters();
	}

	@Override
	public Article getTutorial() {
		TutorialBuilder builder = new TutorialBuilder(this);
		// The tutorial is four consecutive texts with no formulas.
		builder.addNextText();
		builder.addNextText();
		builder.addNextText();
		builder.addNextText();
		return builder.build();
	}

	@Override
	public ExerciseSet getRenderer() {
		return ExerciseUtils.rendererFor(this);
	}

	@Override
	public String getId() {
		return "function_continuity";
	}

	@Override
	public RangePair getEasyVariants() {
		return new RangePair(new IntRange(1), new IntRange(0, 3));
	}

	@Override
	public RangePair getHardVariants() {
		// Hard presets use the largest first range, 2 to 3, and second range, 0 to 7.
		return new RangePair(new IntRange(2, 3), new IntRange(0, 7));
	}

	@Override
	public RangePair getMediumVariants() {
		return new RangePair(new IntRange(1, 2), new IntRange(0, 5));
	}

	@Override
	public RangePair getExtraVariants() {
		// Extra presets span the medium and hard first ranges, 1 to 3, with the hard second range
		// 0 to 7.
		return new RangePair(new IntRange(1, 3), new IntRange(0, 7));
	}
}
