/*
 * Builds a random weighted-mean problem: the numbers come from NumberArrayGenerator within the
 * given ValueRanges, and each number gets its own random weight.
 */
package app.weightedmean;

import com.google.common.base.Preconditions;

import app.article.GeneratorSettings;
import app.article.Problem;
import app.article.ProblemGenerator;

import app.util.RandomUtils;

import arithmetic.mean.NumberArrayGenerator;
import arithmetic.mean.ValueRanges;

/**
 * Problem instance generator for calculating a weighted arithmetic mean.
 *
 */
public class WeightedMeanGenerator implements ProblemGenerator {
	@Override
	public Problem generate(GeneratorSettings settings) {
		ValueRanges ranges = (ValueRanges) java.util.Objects.requireNonNull(settings);
		int[] numbers = new NumberArrayGenerator().generate(ranges);
		int n = numbers.length;
		int[] weights = new int[n];
		for (int i = 0; i < n; ++i) {
			// Weights are drawn with a lower bound of 1, so none is zero and the positive weight
			// sum that WeightedMeanInstance requires holds.
			weights[i] = RandomUtils.randomInRange(1, 4);
		}
		return new WeightedMeanInstance(numbers, weights);
	}
}
