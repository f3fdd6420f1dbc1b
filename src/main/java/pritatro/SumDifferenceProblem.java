/*
 * Immutable problem value holding an angle identity and two common angles. getCombinedValue
 * evaluates the identity on the two angles' degrees. The solution, order and result articles are
 * built by ProblemFactory from this problem, and its exercise is SumDifferenceIdentities.
 */
package pritatro;

import com.google.common.base.Preconditions;

import algebra.CommonAngle;

import app.article.Article;
import app.article.Exercise;
import app.article.Problem;
import app.article.ProblemFactory;

public class SumDifferenceProblem implements Problem {

	private final AngleIdentity type;
	private final CommonAngle firstAngle;
	private final CommonAngle secondAngle;

	public SumDifferenceProblem(AngleIdentity type, CommonAngle firstAngle, CommonAngle secondAngle) {
		this.type = Preconditions.checkNotNull(type);
		this.firstAngle = Preconditions.checkNotNull(firstAngle);
		this.secondAngle = Preconditions.checkNotNull(secondAngle);
		// Null parts and equal angles are refused, so the combined value never comes from one
		// angle paired with itself.
		Preconditions.checkArgument(!firstAngle.equals(secondAngle));
	}

	@Override
	public Exercise getExercise() {
		return new SumDifferenceIdentities();
	}

	@Override
	public Article getSolution() {
		return ProblemFactory.createSolution(this);
	}

	public int getCombinedValue() {
		return type.evaluate(firstAngle.getDegrees(), secondAngle.getDegrees());
	}

	public CommonAngle getFirstAngle() {
		return firstAngle;
	}

	public AngleIdentity getType() {
		return type;
	}

	public CommonAngle getSecondAngle() {
		return secondAngle;
	}

	@Override
	public Article getOrder() {
		return ProblemFactory.createOrder(this);
	}

	@Override
	public Article getResult() {
		return ProblemFactory.createResult(this);
	}

}
