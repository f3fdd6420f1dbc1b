package arithmetic.mean;

import com.google.common.base.Preconditions;

import algebra.IntegerSet;

import app.article.Article;
import app.article.Exercise;
import app.article.Problem;
import app.article.ProblemFactory;

import math.expression.Expression;

/**
 * A problem asking for the mean of a non-empty integer set.
 */
public class ArithmeticMeanInstance implements Problem {

	private final IntegerSet numbers;

	/** Initializes the mean instance with the given numbers */
	public ArithmeticMeanInstance(IntegerSet numbers) {
		Preconditions.checkNotNull(numbers);
		// An empty set is rejected, since its mean would divide by zero.
		Preconditions.checkArgument(numbers.getElements().length != 0);
		this.numbers = numbers;
	}

	@Override
	public Exercise getExercise() {
		return new ArithmeticMeanType();
	}

	@Override
	public Article getSolution() {
		return ProblemFactory.createSolution(this);
	}

	/** Returns the mean of the numbers as an expression */
	public Expression getFraction() {
		// The mean is returned as an expression, so it can stay a fraction when the division is
		// not exact.
		return numbers.mean();
	}

	/** Returns the numbers given to this instance */
	public IntegerSet getNumbers() {
		return numbers;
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
