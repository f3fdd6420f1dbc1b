package app.weightedmean;

import com.google.common.base.Preconditions;

import app.article.Article;
import app.article.Exercise;
import app.article.Problem;
import app.article.ProblemFactory;

import math.expression.FractionExpression;
import math.expression.Expression;

/**
 * Problem instance for calculating a weighted arithmetic mean.
 *
 */
public class WeightedMeanInstance implements Problem {
	private final int[] values;
	private final int[] weights;
	private final Expression mean;

	/**
	 * Initializes new instance with the supplied inputs.
	 * 
	 * @param values
	 *            values for calculation
	 * @param weights
	 *            weight of each value, weights are non-negative (greater than or equal
	 *            to zero) and sum of weights is positive
	 */
	public WeightedMeanInstance(int[] values, int[] weights) {
		// The checks run before any field is set, so a rejected input leaves no partly built
		// instance behind.
		java.util.Objects.requireNonNull(values);
		Preconditions.checkArgument(values.length != 0);
		java.util.Objects.requireNonNull(weights);
		Preconditions.checkArgument(weights.length == values.length);
		int sum = 0;
		for (int weight : weights) {
			// Negative weights are rejected one by one, and a positive total is required
			// afterwards, so the mean's denominator can never be zero. For example, weights {0, 0}
			// fail the total check.
			Preconditions.checkArgument(weight >= 0);
			sum += weight;
		}
		Preconditions.checkArgument(sum > 0);
		// The arrays are stored as given, so later changes by the caller would show through the
		// getters while the stored mean stays as it was.
		this.values = values;
		this.weights = weights;
		this.mean = computeMean(values, weights);
	}

	/**
	 * The second parameter holds the weights; the local named weights is their running total.
	 * Example: values {2, 5} with weights {1, 3} give 17 over 4.
	 */
	private static Expression computeMean(int[] values, int[] elements) {
		int sum = 0;
		int weights = 0;
		for (int i = 0; i < values.length; ++i) {
			int value = values[i];
			int weight = elements[i];
			sum = sum + value * weight;
			weights = weights + weight;
		}
		// The fraction is simplified once here; the formatter builds its own unsimplified form for
		// the solution steps.
		return new FractionExpression(sum, weights).simplify();
	}

	@Override
	public Exercise getExercise() {
		return new WeightedMeanProblem();
	}

	@Override
	public Article getSolution() {
		return ProblemFactory.createSolution(this);
	}

	/**
	 * Returns value at the given index.
	 * 
	 * @param i
	 *            index of value required
	 * @return value at the given index
	 */
	public int getValue(int i) {
		// The index is checked against the array length before access.
		return values[java.util.Objects.checkIndex(i, values.length)];
	}

	/**
	 * Returns weight of the value at the given index.
	 * 
	 * @param i
	 *            index of value required
	 * @return value's weight at the given index
	 */
	public int getWeight(int i) {
		return weights[java.util.Objects.checkIndex(i, weights.length)];
	}

	/**
	 * Returns values of this instance. The returned array must not be changed.
	 * 
	 * @return values of this instance
	 */
	public int[] getValues() {
		return values;
	}

	/**
	 * Returns number of values. This quantity is positive, i.e. greater than zero.
	 * 
	 * @return number of values
	 */
	public int size() {
		return values.length;
	}

	@Override
	public Article getOrder() {
		return ProblemFactory.createOrder(this);
	}

	@Override
	public Article getResult() {
		return ProblemFactory.createResult(this);
	}

	/**
	 * Returns mean value for this object's numbers.
	 * 
	 * @return mean value of this object's numbers
	 */
	public Expression getMean() {
		return mean;
	}

	/**
	 * Returns weights of values of this instance. The returned array must not be
	 * changed.
	 * 
	 * @return weights of values of this instance
	 */
	public int[] getWeights() {
		return weights;
	}
}
