/*
 * Builds a random geometric series problem and wraps it in an InfiniteGeometricSeriesSolution. It
 * first chooses whether the series converges, then picks a first term and a ratio. Each is a
 * fraction over the maximum of the settings' range, is negated half the time and is then
 * simplified.
 */
package problems.infinitegeometric;

import com.google.common.base.Preconditions;

import app.util.RandomUtils;

import app.article.GeneratorSettings;
import app.article.IntRange;
import app.article.ProblemGenerator;

import algebra.GeometricSeries;

import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.NegateExpression;

public class InfiniteGeometricSeriesGenerator implements ProblemGenerator {
	/**
	 * Weights for weightedIndex: index 0, which generate treats as convergent, is weighted 4
	 * against 1 for divergent.
	 */
	private static final int[] WEIGHTS = new int[] { 4, 1 };


	private Expression pickRatio(IntRange ratioRange, boolean convergent) {
		Expression result;
		do {
			// Only the range maximum is used as the denominator, so easy settings (2..3) always
			// give thirds.
			int denominator = ratioRange.getMax();
			int numerator;

			// A numerator below the denominator keeps the magnitude under 1. The divergent
			// branch's numerator runs from d+1 to 2d, e.g. 4/3 up to 6/3 for d = 3.
			if (convergent) {
				numerator = RandomUtils.randomInRange(1, denominator - 1);
			} else {
				numerator = RandomUtils.randomInRange(denominator + 1, denominator * 2);
			}
			result = new FractionExpression(numerator, denominator);
		} while (!result.isValid());

		// The sign is added after the magnitude is fixed, so convergence depends only on the
		// numerator range above.
		result = maybeInvert(result);

		return result.simplify();
	}


	private Expression pickFirstTerm(IntRange ratioRange) {
		Expression result;
		do {
			int denominator = ratioRange.getMax();
			// A numerator up to three times the denominator keeps the first term's magnitude at
			// most 3.
			int numerator = RandomUtils.randomInRange(1, 3 * denominator);
			result = new FractionExpression(numerator, denominator);
		} while (!result.isValid());

		result = maybeInvert(result);

		return result.simplify();
	}


	private Expression maybeInvert(Expression result) {
		if (RandomUtils.nextBoolean()) {
			result = new NegateExpression(result);
		}
		return result;
	}


	@Override
	public InfiniteGeometricSeriesSolution generate(GeneratorSettings generatorSettings) {
		InfiniteGeometricSeriesSettings settings = Preconditions.checkNotNull((InfiniteGeometricSeriesSettings) generatorSettings);

		boolean convergent = RandomUtils.weightedIndex(WEIGHTS) == 0;

		GeometricSeries problem = new GeometricSeries(pickFirstTerm(settings.getRatio()), pickRatio(settings.getRatio(), convergent));

		return new InfiniteGeometricSeriesSolution(problem);
	}

}
