/*
 * Describes the line-form exercise: its id, tutorial, hints, generator and which modes each
 * difficulty uses. Easy converts integer slope-intercept to general form, medium converts general
 * to slope-intercept, hard uses the fraction variant, and extra allows all three.
 * LineFormGenerator picks one mode from the chosen set for each problem.
 */
package app.lineform;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseSet;
import app.article.ExerciseUtils;
import app.article.VariantSet;
import app.article.TutorialBuilder;

import org.jetbrains.annotations.NotNull;

public final class LineFormType implements Exercise {

	private final String         problemId;
	private final VariantSet       allModesParams;
	private final VariantSet       generalFormParams;
	private final VariantSet       slopeInterceptParams;
	private final VariantSet       fractionsParams;
	private final LineFormHints  checker;
	private final LineFormGenerator    generator;

	{
		// The instance initializer runs for each LineFormType, so every exercise object gets its
		// own variant sets, generator and hints.
		problemId = "slope_intercept_and_general_form";
		// Passing all enum values lets the extra level produce any of the three modes.
		allModesParams = new VariantSet(LineFormMode.values());
		generalFormParams = new VariantSet(LineFormMode.CALCULATE_GENERAL_FORM);
		slopeInterceptParams = new VariantSet(LineFormMode.CALCULATE_SLOPE_INTERCEPT);
		fractionsParams = new VariantSet(LineFormMode.CALCULATE_GENERAL_FORM_FRACTIONS);

		generator = new LineFormGenerator();
		checker = new LineFormHints();
	}

	@NotNull
	@Override
	public Article getTutorial() {

		var tutorialBuilder = new TutorialBuilder(this);

		// Text from addNextText alternates with the two form templates, slope-intercept first and
		// general form second.
		tutorialBuilder.addNextText();
		tutorialBuilder.addText("y = ax + b");

		tutorialBuilder.addNextText();
		tutorialBuilder.addNextText();

		tutorialBuilder.addText("Ax + By + C = 0");

		tutorialBuilder.addNextText();
		tutorialBuilder.addNextText();

		return tutorialBuilder.build();
	}

	@NotNull
	@Override
	public ExerciseSet getRenderer() {
		return ExerciseUtils.rendererFor(this);
	}

	@NotNull
	@Override
	public String getId() {
		return problemId;
	}

	@NotNull
	@Override
	public LineFormHints getHints() {
		return checker;
	}

	@NotNull
	@Override
	public LineFormGenerator getGenerator() {
		return generator;
	}

	@NotNull
	@Override
	public VariantSet getEasyVariants() {
		return generalFormParams;
	}

	@NotNull
	@Override
	public VariantSet getMediumVariants() {
		return slopeInterceptParams;
	}

	@NotNull
	@Override
	public VariantSet getHardVariants() {
		return fractionsParams;
	}

	@NotNull
	@Override
	public VariantSet getExtraVariants() {
		return allModesParams;
	}
}
