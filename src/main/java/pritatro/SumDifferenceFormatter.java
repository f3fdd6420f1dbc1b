/*
 * Renders a sum-and-difference problem as LaTeX. The problem is shown as the function applied to
 * the combined angle. The solution is an aligned chain: the problem, the identity's left side, its
 * expanded form, each normalization step, and finally the simplified answer.
 */
package pritatro;

import com.google.common.base.Preconditions;

import app.article.ExerciseSet;
import app.article.Problem;

import latex.AlignChainBuilder;
import latex.Latex;

import math.expression.Expression;

public class SumDifferenceFormatter implements ExerciseSet {

	@Override
	public String formatSolution(Problem problem) {
		SumDifferenceProblem sumProblem = (SumDifferenceProblem) Preconditions.checkNotNull(problem);

		AlignChainBuilder chain = new AlignChainBuilder();
		int a = sumProblem.getFirstAngle().getDegrees();
		int b = sumProblem.getSecondAngle().getDegrees();
		chain.addLine(formatProblem(sumProblem));
		chain.addLine(sumProblem.getType().leftSide(a, b));
		chain.addLine(sumProblem.getType().expandedForm(a, b));
		Expression expr = sumProblem.getType().toExpression(sumProblem.getFirstAngle(), sumProblem.getSecondAngle());
		// The line before the last form is always written, even if the first expression is already
		// the last; the final form comes from formatAnswer.
		do {
			chain.addLine(expr.toLatex());
			// The loop only ends once normalize yields an expression that reports isNormalized.
			expr = expr.normalize();
		} while (!expr.isNormalized());
		chain.addLine(formatAnswer(sumProblem));
		return chain.build();
	}

	@Override
	public String formatProblem(Problem problem) {
		SumDifferenceProblem sumProblem = (SumDifferenceProblem) Preconditions.checkNotNull(problem);
		String result = "";
		result += sumProblem.getType().function().format();
		result += Latex.angleDegrees(sumProblem.getCombinedValue());
		return result;
	}

	@Override
	public String formatAnswer(Problem problem) {
		SumDifferenceProblem sumProblem = (SumDifferenceProblem) Preconditions.checkNotNull(problem);
		// Uses simplify rather than normalize, so the last chain line is produced independently of
		// the normalization loop.
		return sumProblem.getType().toExpression(sumProblem.getFirstAngle(), sumProblem.getSecondAngle()).simplify().toLatex();
	}
}
