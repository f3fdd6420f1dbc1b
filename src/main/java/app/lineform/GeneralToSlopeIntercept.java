/*
 * Converts a line in general form into slope-intercept form and renders the work as LaTeX
 * articles. The constructor computes the result once through toSlopeIntercept. getSolution
 * rebuilds the intermediate rows from the coefficients, getOrder shows the prompt with the given
 * equation, and getResult shows only the computed form.
 */
package app.lineform;

import static latex.Latex.withColon;

import algebra.LinearFunction;
import algebra.SlopeInterceptForm;

import app.article.Article;
import app.article.StepBuilder;

import math.expression.Constant;
import math.expression.FractionExpression;

import org.jetbrains.annotations.NotNull;

public final class GeneralToSlopeIntercept extends LineFormBase {

	private final LinearFunction      generalForm;
	private final LineFormMode        mode;
	private final SlopeInterceptForm  slopeInterceptForm;

	public GeneralToSlopeIntercept(LinearFunction generalForm) {
		this.generalForm = generalForm;
		mode = LineFormMode.CALCULATE_SLOPE_INTERCEPT;
		// This runs after generalForm is assigned, because getGeneralForm reads that field.
		slopeInterceptForm = getGeneralForm().toSlopeIntercept();
	}

	@Override
	@NotNull
	public Article getSolution() {

		var builder = new Article.ArticleBuilder();

		var g = getGeneralForm();

		// Text placed in front of the formatted line s so its left side shows the y coefficient;
		// -1 and 1 get the short forms, and e.g. 3 gives "3".
		var parenthesis = switch (g.getYCoefficient()) {
			case -1 -> "-";
			case 1 -> "";
			default -> "" + g.getYCoefficient();
		};
		// Holds -A and -C, the right-hand side once the x and constant terms are moved across.
		var s = new SlopeInterceptForm(new Constant(-g.getXCoefficient()), new Constant(-g.getConstant()));

		// Both coefficients are divided by B, e.g. A = 2, B = 4, C = -6 gives the fractions -2/4
		// and 6/4.
		var fractionForm = new SlopeInterceptForm(

				new FractionExpression(-1 * g.getXCoefficient(), g.getYCoefficient()),
				new FractionExpression(-1 * g.getConstant(), g.getYCoefficient())
		);

		var textBuilder = new StringBuilder().append("\\begin{align}");
		var steps       = new StepBuilder();

		// Steps are joined by LaTeX row breaks, so each step becomes one row of the align block.
		steps.setSeparator(" \\\\");

		// The opening general-form row is skipped only when A = 0, B = 1 and C = 0.
		if (!(g.getXCoefficient() == 0 && g.getConstant() == 0 && g.getYCoefficient() == 1))
			steps.addStep(LatexFormatter.INSTANCE.toAlignedLatex(getGeneralForm()));

		// Division rows appear only when B is not 1; with B = 1 the rearranged line already
		// matches the result.
		if (g.getYCoefficient() != 1) {
			steps.addStep(parenthesis
					  + LatexFormatter.INSTANCE.toAlignedLatex(s)
					  + " " + withColon(g.getYCoefficient()));
			// The fraction row is added only when both A and C are non-zero.
			if (!(g.getXCoefficient() == 0 || g.getConstant() == 0))
				steps.addStep(LatexFormatter.INSTANCE.toAlignedLatex(fractionForm));
		}

		// The last row is always the slope-intercept form computed in the constructor.
		steps.addStep(LatexFormatter.INSTANCE.toAlignedLatex(getSlopeInterceptForm()));

		textBuilder.append(steps.build()).append("\\end{align}");

		builder.addText(textBuilder.toString());

		return builder.build();
	}

	@NotNull
	@Override
	public LinearFunction getGeneralForm() {
		return generalForm;
	}

	@NotNull
	@Override
	public SlopeInterceptForm getSlopeInterceptForm() {
		return slopeInterceptForm;
	}

	@NotNull
	@Override
	public LineFormMode getMode() {
		return mode;
	}

	@NotNull
	@Override
	public Article getOrder() {

		var articleBuilder = new Article.ArticleBuilder();

		articleBuilder.addTextId("order_slope_intercept_and_general_form_calculate_slope_intercept");
		articleBuilder.addText(getGeneralForm().formatLatex());

		return articleBuilder.build();
	}

	@NotNull
	@Override
	public Article getResult() {

		var builder = new Article.ArticleBuilder();
		builder.addText(getSlopeInterceptForm().formatLatex());
		return builder.build();
	}
}
