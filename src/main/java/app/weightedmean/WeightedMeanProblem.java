/*
 * Defines the weighted-mean exercise. It supplies the generator, the input form, the formatter and
 * the fixed id, a short tutorial ending in the general weighted-mean formula, and one ValueRanges
 * per difficulty level.
 */
package app.weightedmean;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;

import arithmetic.mean.ValueRanges;

/**
 * Problem type for calculating a weighted arithmetic mean.
 *
 */
public class WeightedMeanProblem implements Exercise {
	@Override
	public ProblemGenerator getGenerator() {
		return new WeightedMeanGenerator();
	}

	@Override
	public ExerciseGenerator getHints() {
		return new WeightedMeanInputs();
	}

	@Override
	public Article getTutorial() {
		TutorialBuilder tutorial = new TutorialBuilder(this);
		// The first text stands alone; the addNextText calls that follow each precede a formula,
		// in turn for the values, the weights and the mean fraction.
		tutorial.addNextText();
		// given numbers are x_1, x_2, ..., x_n
		tutorial.addNextText();
		tutorial.addText("x_{1}, x_{2}, \\ldots, x_{n}");
		// and their respective weights are w_1, w_2, ..., w_n
		tutorial.addNextText();
		tutorial.addText("w_{1}, w_{2}, \\ldots, w_{n}");
		// their weighted mean is:
		tutorial.addNextText();
		// \frac{w_1x_1 + w_2x_2 + \ldots + w_nx_n}{w_1 + w_2 + \ldots + w_n}
		tutorial.addText("\\frac{" +
						"w_{1}x_{1} "
						+ "+ w_{2}x_{2} "
						+ "+ \\ldots "
						+ "+ w_{n}x_{n}" +
						"}{" +
						"w_{1} "
						+ "+ w_{2} "
						+ "+ \\ldots "
						+ "+ w_{n}" +
						"}");
		// The last two texts follow the formula and have no formula of their own.
		tutorial.addNextText();
		tutorial.addNextText();
		return tutorial.build();
	}

	@Override
	public ExerciseSet getRenderer() {
		return new WeightedMeanFormatter();
	}

	@Override
	public String getId() {
		return "weighted_arithmetic_mean";
	}

	/**
	 * Each level passes three ranges in the same order; extra spans, per position, from easy's
	 * lower bound to hard's upper bound: 2 to 8, 0 to 10 and 0 to 6.
	 */
	@Override
	public ValueRanges getEasyVariants() {
		return new ValueRanges(new IntRange(2, 3), new IntRange(0, 4), new IntRange(0, 2));
	}

	@Override
	public ValueRanges getHardVariants() {
		return new ValueRanges(new IntRange(6, 8), new IntRange(0, 10), new IntRange(0, 6));
	}

	@Override
	public ValueRanges getMediumVariants() {
		return new ValueRanges(new IntRange(4, 5), new IntRange(0, 8), new IntRange(0, 4));
	}

	@Override
	public ValueRanges getExtraVariants() {
		return new ValueRanges(new IntRange(2, 8), new IntRange(0, 10), new IntRange(0, 6));
	}
}
