/*
 * Defines the arithmetic mean exercise under the id arithmetic_mean by supplying its generator,
 * input form, renderer, tutorial and difficulty presets. Each preset is a ValueRanges whose count
 * range sets how many numbers are drawn, whose initial range sets the common starting value, and
 * whose element range bounds the absolute values the numbers may take while NumberArrayGenerator
 * shifts units between them. Since shifting keeps the sum, the starting value is also the mean.
 */
package arithmetic.mean;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;

import latex.Latex;

public class ArithmeticMeanType implements Exercise {

	@Override
	public ProblemGenerator getGenerator() {
		return new ArithmeticMeanInstanceFactory();
	}

	@Override
	public ExerciseGenerator getHints() {
		return new ArithmeticMeanParameters();
	}

	@Override
	public Article getTutorial() {
		TutorialBuilder builder = new TutorialBuilder(this);
		builder.addNextText();
		// The tutorial alternates addNextText calls with two LaTeX lines: the list a_1 to a_n and
		// then its mean formula.
		builder.addText("a_1, a_2, a_3, \\ldots, a_n");
		builder.addNextText();
		builder.addText(Latex.fraction("a_1 + a_2 + a_3 + \\ldots + a_n", "n"));
		builder.addNextText();
		return builder.build();
	}

	@Override
	public ExerciseSet getRenderer() {
		return new ArithmeticMeanTextFormatter();
	}

	@Override
	public String getId() {
		return "arithmetic_mean";
	}

	@Override
	public ValueRanges getEasyVariants() {
		// Easy presets draw two or three numbers, with element range 0 to 4 and a starting value
		// drawn from 0 to 2.
		IntRange countRange = new IntRange(2, 3);
		IntRange elementRange = new IntRange(0, 4);
		IntRange initialValueRange = new IntRange(0, 2);
		return new ValueRanges(countRange, elementRange, initialValueRange);
	}

	@Override
	public ValueRanges getHardVariants() {
		// Hard presets use the longest lists, 7 to 10 numbers, and the widest element and initial
		// ranges.
		IntRange countRange = new IntRange(7, 10);
		IntRange elementRange = new IntRange(0, 10);
		IntRange initialValueRange = new IntRange(0, 6);
		return new ValueRanges(countRange, elementRange, initialValueRange);
	}

	@Override
	public ValueRanges getMediumVariants() {
		IntRange countRange = new IntRange(4, 6);
		IntRange elementRange = new IntRange(0, 8);
		IntRange initialValueRange = new IntRange(0, 4);
		return new ValueRanges(countRange, elementRange, initialValueRange);
	}

	@Override
	public ValueRanges getExtraVariants() {
		// Extra presets span the count ranges of easy through hard, 2 to 10, with the hard element
		// and initial ranges.
		IntRange countRange = new IntRange(2, 10);
		IntRange elementRange = new IntRange(0, 10);
		IntRange initialValueRange = new IntRange(0, 6);
		return new ValueRanges(countRange, elementRange, initialValueRange);
	}
}
