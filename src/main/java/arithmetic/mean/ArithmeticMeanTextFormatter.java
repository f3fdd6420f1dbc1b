/*
 * Renders an arithmetic mean problem as text: the problem is the comma-separated number list, the
 * solution is the sum over the count followed by the resulting fraction, and the answer is the
 * mean expression as LaTeX. Each method requires a non-null ArithmeticMeanInstance and fails the
 * cast for any other Problem.
 */
package arithmetic.mean;

import com.google.common.base.Preconditions;

import app.article.ExerciseSet;
import app.article.Problem;

public class ArithmeticMeanTextFormatter implements ExerciseSet {

	@Override
	public String formatSolution(Problem problem) {
		ArithmeticMeanInstance instance = (ArithmeticMeanInstance) Preconditions.checkNotNull(problem);
		NumberArrayFormatter formatter = new NumberArrayFormatter();
		return formatter.formatSum(instance.getNumbers().getElements());
	}

	@Override
	public String formatProblem(Problem problem) {
		ArithmeticMeanInstance instance = (ArithmeticMeanInstance) Preconditions.checkNotNull(problem);
		NumberArrayFormatter formatter = new NumberArrayFormatter();
		return formatter.formatList(instance.getNumbers().getElements());
	}

	@Override
	public String formatAnswer(Problem problem) {
		// The answer comes from IntegerSet.mean, while the solution computes its own sum in
		// NumberArrayFormatter.
		return ((ArithmeticMeanInstance) Preconditions.checkNotNull(problem)).getFraction().toLatex();
	}
}
