/*
 * Turns one GeometricSeries into the task text, a worked solution and a result article. The task
 * lists the first three terms and the sign of the fourth. The solution derives the ratio from the
 * second and first terms, states whether its magnitude is below or above 1, and, when convergent,
 * computes the sum a1/(1-q) step by step. Text ids select localized prose, and the private
 * builders supply the LaTeX between them.
 */
package problems.infinitegeometric;

import com.google.common.base.Preconditions;

import app.article.Article;
import app.article.Exercise;
import app.article.Problem;

import algebra.GeometricSeries;

import latex.AlignChainBuilder;
import latex.Latex;

import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Product;
import math.expression.Subtraction;

import render.notation.set.LocaleManager;

public class InfiniteGeometricSeriesSolution implements Problem {
	private final GeometricSeries problem;


	public InfiniteGeometricSeriesSolution(GeometricSeries problem) {
		this.problem = Preconditions.checkNotNull(problem);
	}


	private String buildSumEquation() {
		// The locale's realSymbol names the ratio on the left-hand side.
		String result = LocaleManager.getInstance().getSymbols().realSymbol() + " = ";

		result += new FractionExpression(problem.getTermValue(2), problem.getTermValue(1)).toLatex();
		result += " = ";

		// When the first term is not a Constant (for instance a fraction), an extra step shows
		// term 2 multiplied by the simplified reciprocal of the first term before the final ratio.
		if (!(problem.getFirst() instanceof Constant)) {
			FractionExpression expr = new FractionExpression(1, problem.getFirst());
			Expression e = expr.simplify();

			result += new Product(problem.getTermValue(2), e).toLatex();
			result += " = ";
		}

		result += problem.getRatio().toLatex();

		return result;
	}


	private String buildConvergenceCondition() {
		String result = Latex.abs(LocaleManager.getInstance().getSymbols().realSymbol()) + " = ";

		result += Latex.abs(problem.getRatio().toLatex());

		// Ratios from the generator never have magnitude exactly 1, since neither numerator range
		// contains the denominator, so two cases cover them.
		if (problem.isConvergent()) {
			result += " < 1";
		} else {
			result += " > 1";
		}

		return result;
	}


	private String buildResultFormula() {
		// The closed-form sum a1/(1-q), simplified; for a1 = 1 and q = 1/2 the formula is 1/(1 -
		// 1/2), i.e. 2.
		FractionExpression denominator = new FractionExpression(problem.getFirst(), new Subtraction(1, problem.getRatio()));
		return denominator.simplify().toLatex();
	}


	private String buildOrderText() {
		String orderText = "";
		Expression e1 = problem.getTermValue(1);
		orderText += e1.toLatex();
		e1 = problem.getTermValue(2);
		// A plus is only inserted before non-negative terms, because a negative term's LaTeX
		// already begins with its minus sign.
		if (!e1.startsWithNegative()) {
			orderText += "+";
		}
		orderText += e1.toLatex();
		e1 = problem.getTermValue(3);
		if (!e1.startsWithNegative()) {
			orderText += "+";
		}
		orderText += e1.toLatex();
		e1 = problem.getTermValue(4);

		// Term 4 itself is not printed; only its sign precedes the ellipsis, e.g. 1 - 1/2 + 1/4 -
		// … for q = -1/2.
		if (e1.startsWithNegative()) {
			orderText += "-";
		} else {
			orderText += "+";
		}
		orderText += "\\ldots = ?";
		return orderText;
	}


	/**
	 * For convergent only
	 */
	private String buildSolutionSteps() {
		// The chain runs from S to a1/(1-q) as written, then with the denominator simplified, then
		// as a1 times that denominator's reciprocal, and finally to the simplified product.
		AlignChainBuilder builder = new AlignChainBuilder();

		builder.addLine("S");

		Expression denominatorSubtraction = new Subtraction(1, problem.getRatio());
		builder.addLine(new FractionExpression(problem.getFirst(), denominatorSubtraction).toLatex());

		builder.addLine(new FractionExpression(problem.getFirst(), denominatorSubtraction.simplify()).toLatex());

		Expression denominator = new FractionExpression(1, denominatorSubtraction.simplify()).simplify();

		Expression e = new Product(problem.getFirst(),denominator);
		builder.addLine(e.toLatex());
		builder.addLine(e.simplify().toLatex());

		return builder.build();
	}


	@Override
	public Exercise getExercise() {
		// Returns a new exercise type instance on each call.
		return new InfiniteGeometricSeriesType();
	}

	@Override
	public Article getSolution() {
		Article.ArticleBuilder builder = new Article.ArticleBuilder();

		// The article opens with the definition of the first term, before the ratio and
		// convergence steps.
		builder.addText(problem.termDefinition(1));

		builder.addTextId("solution_infinite_geometric_series_text_1");
		builder.addText(buildSumEquation());

		builder.addTextId("solution_infinite_geometric_series_text_2");
		builder.addText(buildConvergenceCondition());

		if (problem.isConvergent()) {
			builder.addTextId("solution_infinite_geometric_series_text_3");
			builder.addText(buildSolutionSteps());
		} else {
			builder.addTextId("solution_infinite_geometric_series_text_4");
		}

		return builder.build();
	}

	@Override
	public Article getOrder() {
		Article.ArticleBuilder builder = new Article.ArticleBuilder();
		builder.addTextId("order_infinite_geometric_series");
		builder.addText(buildOrderText());
		return builder.build();
	}

	@Override
	public Article getResult() {
		Article.ArticleBuilder builder = new Article.ArticleBuilder();

		// The result branch matches getSolution: a formula only for convergent series, text only
		// otherwise.
		if (problem.isConvergent()) {
			builder.addTextId("result_comment_infinite_geometric_series_convergent");
			builder.addText(buildResultFormula());
		} else {
			builder.addTextId("result_comment_infinite_geometric_series_divergent");
		}
		return builder.build();
	}

}
