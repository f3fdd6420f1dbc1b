/*
 * Maps a weighted-mean problem onto two integer-list inputs, one for the values and one for their
 * weights. createProblem reads both back, matching the weight list to the number of values before
 * building the instance.
 */
package app.weightedmean;

import com.google.common.base.Preconditions;

import algebra.IntegerSet;

import app.article.ExerciseGenerator;
import app.article.Problem;

import app.exercise.input.ListOfIntegersInput;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Numerical inputs for calculating a weighted arithmetic mean.
 *
 */
public class WeightedMeanInputs implements ExerciseGenerator {
	private final ListOfIntegersInput numbersInput = new ListOfIntegersInput(
			"input_weighted_arithmetic_mean_numbers");
	private final ListOfIntegersInput weightsInput = new ListOfIntegersInput(
			"input_weighted_arithmetic_mean_weights");

	@Override
	public Problem createProblem() {
		int[] numbers = ((IntegerSet) numbersInput.getValue()).getElements();
		int[] weights = ((IntegerSet) weightsInput.getValue()).getElements();
		// weights array must have the same length as the numbers array
		int[] fullWeights = Arrays.copyOf(weights, numbers.length);
		if (numbers.length > weights.length) {
			// If some weights are missing, assume weight 1 for each remaining value.
			Arrays.fill(fullWeights, weights.length, numbers.length, 1);
		}
		// The instance constructor throws IllegalArgumentException for an empty value list, a
		// negative weight or a zero weight sum.
		return new WeightedMeanInstance(numbers, fullWeights);
	}

	@Override
	public List getInputs() {
		List inputs = new ArrayList<>();
		inputs.add(numbersInput);
		inputs.add(weightsInput);
		return inputs;
	}

	@Override
	public void setProblem(Problem instance) {
		WeightedMeanInstance weightedMeanInstance = (WeightedMeanInstance) Preconditions
				.checkNotNull(instance);
		numbersInput.setValue(new IntegerSet(weightedMeanInstance.getValues()));
		weightsInput.setValue(new IntegerSet(weightedMeanInstance.getWeights()));
	}
}
