/*
 * Describes the infinite geometric series exercise: its generator, tutorial, id and four
 * difficulty presets. The presets differ only in the integer range passed to the generator through
 * InfiniteGeometricSeriesSettings.
 */
package problems.infinitegeometric;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.ExerciseUtils;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;

import render.notation.set.LocaleManager;
import render.notation.set.NotationSet;

import latex.Latex;

public class InfiniteGeometricSeriesType implements Exercise {


	@Override
	public ProblemGenerator getGenerator() {
		return new InfiniteGeometricSeriesGenerator();
	}


	@Override
	public ExerciseGenerator getHints() {
		// No hint generator is supplied; callers receive null.
		return null;
	}


	@Override
	public Article getTutorial() {
		NotationSet subject = LocaleManager.getInstance().getSymbols();

		TutorialBuilder tutorial = new TutorialBuilder(this);
		// The tutorial alternates localized paragraphs from addNextText with two formulas: the |q|
		// < 1 condition and the sum S = a1/(1 - q).
		tutorial.addNextText();
		tutorial.addNextText();

		tutorial.addText(Latex.abs(subject.getSymbol()) + " < 1");
		tutorial.addNextText();

		tutorial.addText("S = " + Latex.fraction("a_{1}", "1 - " + subject.getSymbol()));
		tutorial.addNextText();

		return tutorial.build();
	}


	@Override
	public ExerciseSet getRenderer() {
		return ExerciseUtils.rendererFor(this);
	}


	@Override
	public String getId() {
		return "infinite_geometric_series";
	}


	@Override
	public InfiniteGeometricSeriesSettings getEasyVariants() {
		// Because the generator divides by the range maximum only, easy problems use denominator
		// 3, medium 7, and hard and extra 12.
		return new InfiniteGeometricSeriesSettings(new IntRange(2, 3));
	}


	@Override
	public InfiniteGeometricSeriesSettings getHardVariants() {
		return new InfiniteGeometricSeriesSettings(new IntRange(7, 12));
	}


	@Override
	public InfiniteGeometricSeriesSettings getMediumVariants() {
		return new InfiniteGeometricSeriesSettings(new IntRange(3, 7));
	}


	@Override
	public InfiniteGeometricSeriesSettings getExtraVariants() {
		return new InfiniteGeometricSeriesSettings(new IntRange(2, 12));
	}

}
