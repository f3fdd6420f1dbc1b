/*
 * Models a piecewise polynomial f that uses leftFunction on one side of an integer point and
 * rightFunction on the other, and asks whether f is continuous there. leftSided decides which
 * piece includes the point itself: it sets the inequality signs in the order text and which piece
 * gives f(point). Continuity is judged solely by comparing both pieces' values at the point, and
 * getSolution, getOrder and getResult assemble Articles from text ids plus the LaTeX chains built
 * by the private helpers.
 */
package function.continuity;

import com.google.common.base.Preconditions;

import algebra.Polynomial;

import app.article.Article;
import app.article.Exercise;
import app.article.Problem;

import latex.AlignChainBuilder;
import latex.Latex;

public class ContinuityInstance implements Problem {

	private final int point;
	private final Polynomial leftFunction;
	private final Polynomial rightFunction;
	private final boolean leftSided;

	public ContinuityInstance(int point, Polynomial leftFunction, Polynomial rightFunction, boolean leftSided) {
		this.point = point;
		this.leftFunction = (Polynomial) Preconditions.checkNotNull(leftFunction);
		this.rightFunction = (Polynomial) Preconditions.checkNotNull(rightFunction);
		this.leftSided = leftSided;
	}

	/**
	 * Matching values give the chain left limit = right limit = f(point); otherwise only the two
	 * limits are shown with a not-equal sign.
	 */
	private String buildEquation() {
		if (isContinuous()) {
			String result = "";
			result += leftLimitText();
			result += " = ";
			result += rightLimitText();
			result += " = ";
			result += "f(" + point + ")";
			return result;
		}
		else {
			String result = "";
			result += leftLimitText();
			result += " \\neq ";
			result += rightLimitText();
			return result;
		}
	}

	/**
	 * Evaluates only the piece that owns the point according to leftSided, matching the inequality
	 * signs in the order text.
	 */
	private String buildFunctionValues() {
		AlignChainBuilder chain = new AlignChainBuilder();
		Polynomial function;

		if (leftSided) {
			function = leftFunction;
		}
		else {
			function = rightFunction;
		}

		chain.addLine("f(" + point + ")");
		chain.addLine(function.toLatex());
		// For a zero polynomial the substitution step is skipped, so the chain goes straight from
		// the polynomial to its value.
		if (!function.isZero()) {
			chain.addLine(function.toLatexWithValue(point));
		}
		chain.addLine(Integer.toString(function.evaluate(point)));
		return chain.build();
	}

	private String leftLimitText() {
		// Latex.oneSidedLimit receives false here and true in rightLimitText, the only difference
		// between the two limit texts.
		return Latex.oneSidedLimit("x", Integer.toString(point), "f(x)", false);
	}

	/**
	 * The left limit is obtained by substituting the point into leftFunction, showing the
	 * polynomial, the substituted form and the value.
	 */
	private String buildLeftLimitSolution() {
		AlignChainBuilder chain = new AlignChainBuilder();
		chain.addLine(leftLimitText());
		chain.addLine(leftFunction.toLatex());
		if (!leftFunction.isZero()) {
			chain.addLine(leftFunction.toLatexWithValue(point));
		}
		chain.addLine(Integer.toString(leftFunction.evaluate(point)));
		return chain.build();
	}

	/**
	 * For example, with point 2 and leftSided true the cases read left piece for x \leq 2 and
	 * right piece for x \gt 2.
	 */
	private String buildOrderText() {
		String result = "f(x) = ";
		String line1 = leftFunction.toLatex() + ", \\quad x " + leftInequality() + " " + point;
		String line2 = rightFunction.toLatex() + ", \\quad x " + rightInequality() + " " + point;
		result += Latex.twoCases(line1, line2);
		return result;
	}

	private String rightLimitText() {
		return Latex.oneSidedLimit("x", Integer.toString(point), "f(x)", true);
	}

	private String buildRightLimitSolution() {
		AlignChainBuilder chain = new AlignChainBuilder();
		chain.addLine(rightLimitText());
		chain.addLine(rightFunction.toLatex());
		if (!rightFunction.isZero()) {
			chain.addLine(rightFunction.toLatexWithValue(point));
		}
		chain.addLine(Integer.toString(rightFunction.evaluate(point)));
		return chain.build();
	}

	/**
	 * Together with rightInequality this covers every x exactly once: leftSided gives \leq and
	 * \gt, otherwise \lt and \geq.
	 */
	private String leftInequality() {
		if (leftSided) {
			return "\\leq";
		}
		else {
			return "\\lt";
		}
	}

	private String rightInequality() {
		if (leftSided) {
			return "\\gt";
		}
		else {
			return "\\geq";
		}
	}

	/**
	 * Both one-sided limits equal the pieces' values at the point and f(point) is one of them, so
	 * equal values mean continuity; e.g. x + 1 and 3x - 1 at point 1 both give 2.
	 */
	private boolean isContinuous() {
		return leftFunction.evaluate(point) == rightFunction.evaluate(point);
	}

	@Override
	public Exercise getExercise() {
		return new ContinuityType();
	}

	@Override
	public Article getSolution() {
		Article.ArticleBuilder builder = new Article.ArticleBuilder();

		// Each text id precedes its LaTeX block, in the order left limit, right limit, function
		// value, final comparison.
		builder.addTextId("solution_function_continuity_text_1");
		builder.addText(buildLeftLimitSolution());

		builder.addTextId("solution_function_continuity_text_2");
		builder.addText(buildRightLimitSolution());

		builder.addTextId("solution_function_continuity_text_3");
		builder.addText(buildFunctionValues());

		builder.addTextId("solution_function_continuity_text_4");
		builder.addText(buildEquation());

		return builder.build();
	}

	@Override
	public Article getOrder() {
		Article.ArticleBuilder builder = new Article.ArticleBuilder();

		// The point is passed as a parameter of the order text.
		builder.addTextId("order_function_continuity_text_1", point);
		builder.addText(buildOrderText());

		return builder.build();
	}

	@Override
	public Article getResult() {
		Article.ArticleBuilder builder = new Article.ArticleBuilder();

		if (isContinuous()) {
			builder.addTextId("result_function_continuity_text_yes");
		}
		else {
			builder.addTextId("result_function_continuity_text_no");
		}

		return builder.build();
	}

	public Polynomial getLeftFunction() {
		return leftFunction;
	}

	public Polynomial getRightFunction() {
		return rightFunction;
	}

	public int getPoint() {
		return point;
	}

	public boolean isLeftSided() {
		return leftSided;
	}
}
