/*
 * Converts a slope-intercept line into general form and renders the work as LaTeX. The constructor
 * sets the mode from the input and computes the general form once. getSolution writes the given
 * line, then in fraction mode the multiplication by the common denominator, then the general form.
 * getOrder shows the prompt and getResult only the answer.
 */
package app.lineform;

import static app.lineform.FractionParts.denominator;
import static app.lineform.FractionParts.numerator;
import static app.util.NumberTheory.lcm;
import static latex.Latex.withCdot;

import algebra.LinearFunction;
import algebra.SlopeInterceptForm;

import app.article.Article;

import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.Product;

import org.jetbrains.annotations.NotNull;

public final class SlopeInterceptToGeneral extends LineFormBase {

	private final SlopeInterceptForm slopeInterceptForm;
	private final LineFormMode        mode;
	private final LinearFunction      generalForm;

	public SlopeInterceptToGeneral(SlopeInterceptForm slopeInterceptForm) {
		this.slopeInterceptForm = slopeInterceptForm;
		// Mode follows the input types: a Constant slope and intercept give the integer mode, and
		// anything else gives the fraction mode.
		mode = getSlopeInterceptForm()
			   .getSlope() instanceof Constant && getSlopeInterceptForm().getIntercept() instanceof
																						 Constant
			   ? LineFormMode.CALCULATE_GENERAL_FORM
			   : LineFormMode.CALCULATE_GENERAL_FORM_FRACTIONS;
		// The slope-intercept field is assigned first, because getSlopeInterceptForm reads it
		// here.
		generalForm = getSlopeInterceptForm().toGeneralForm();
	}

	// Scales the numerator and keeps the original denominator unless it is 0 or 1.
	private Expression collapseScaled(Expression expr, int scale) {
		// e.g. -1/2 scaled by 6 gives the fraction -6 over 2, which is not reduced.
		var scaled      = new Product(numerator(expr), scale).collapse();
		var denominator = denominator(expr);

		return (denominator == 0 || denominator == 1)
		       ? scaled
		       : new FractionExpression(scaled, denominator);
	}

	// Shows the general form before and after multiplying by the common denominator.
	private String buildFractionSteps() {

		// e.g. slope 1/2 and intercept 2/3 give a common denominator of 6.
		var commonDenominator = lcm(denominator(getSlopeInterceptForm().getSlope()),
		                            denominator(getSlopeInterceptForm().getIntercept()));
		// These are the general-form coefficients before clearing fractions: -m for x, 1 for y and
		// -n for the constant.
		var a                 = new NegateExpression(getSlopeInterceptForm().getSlope()).collapse();
		var b                 = new Constant(1);
		var c                 = new NegateExpression(getSlopeInterceptForm().getIntercept()).collapse();

		var newA = collapseScaled(a, commonDenominator);
		var newB = collapseScaled(b, commonDenominator);
		var newC = collapseScaled(c, commonDenominator);

		// Builds two rows: the fractional equation tagged with withCdot(commonDenominator), then
		// the scaled equation. The trailing row breaks let getSolution append the final line.
		String result = LatexFormatter.INSTANCE.formatEquation(a, b, c) + " " +
						withCdot(commonDenominator) +
						" \\\\" + LatexFormatter.INSTANCE.formatEquation(newA, newB, newC) + " \\\\";

		return result;
	}

	@NotNull
	@Override
	public Article getSolution() {
		var builder = new Article.ArticleBuilder();
		var align   = new StringBuilder().append("\\begin{align}");

		var s = getSlopeInterceptForm();

		// The given line is shown unless both slope and intercept equal Constant 0.
		if (!s.getSlope().equals(new Constant(0)) || !s.getIntercept().equals(new Constant(0)))
			align.append(LatexFormatter.INSTANCE.toAlignedLatex(s) + " \\\\");


		// Only the fraction mode shows the multiplication by the common denominator.
		if (getMode() == LineFormMode.CALCULATE_GENERAL_FORM_FRACTIONS)
			align.append(buildFractionSteps());

		// The last row is always the general form computed in the constructor.
		align.append(LatexFormatter.INSTANCE.toAlignedLatex(getGeneralForm())).append(
				"\\end{align}");

		builder.addText(align.toString());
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

		articleBuilder.addTextId("order_slope_intercept_and_general_form_calculate_general_form");
		articleBuilder.addText(getSlopeInterceptForm().formatLatex());

		return articleBuilder.build();
	}

	@NotNull
	@Override
	public Article getResult() {

		var builder = new Article.ArticleBuilder();
		builder.addText(getGeneralForm().formatLatex());
		return builder.build();
	}
}
