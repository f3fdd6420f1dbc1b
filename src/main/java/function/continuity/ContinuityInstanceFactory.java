/*
 * Builds a random ContinuityInstance from a RangePair: the first range supplies the point's
 * magnitude, given a random sign, and is also handed to PolynomialGenerator along with a value
 * drawn from the second range. A coin flip first chooses whether the two pieces should agree at
 * the point, and polynomial pairs are drawn until that outcome holds.
 */
package function.continuity;

import com.google.common.base.Preconditions;

import algebra.Polynomial;

import app.article.GeneratorSettings;
import app.article.IntRange;
import app.article.Problem;
import app.article.ProblemGenerator;

import app.util.RandomUtils;

import generator.PolynomialGenerator;

import mode.RangePair;

public class ContinuityInstanceFactory implements ProblemGenerator {

	/**
	 * Negates the drawn value on a coin flip, so the range only describes the magnitude.
	 */
	private int applySign(IntRange range) {
		int value = range.randomValue();

		if (RandomUtils.randomBoolean()) {
			return -value;
		}
		return value;
	}

	@Override
	public Problem generate(GeneratorSettings generatorSettings) {
		RangePair s = (RangePair) Preconditions.checkNotNull(generatorSettings);
		int point = applySign(s.getFirst());
		boolean expectedSame = RandomUtils.randomBoolean();

		// Retries until the values at the point match the expected outcome, giving up after 10000 attempts.
		for (int fail = 0;; fail++) {
			Polynomial leftPolynomial;
			Polynomial rightPolynomial;
			// Identical pieces are drawn again, so the two polynomials always differ.
			do {
				leftPolynomial
					= new PolynomialGenerator('x', s.getSecond().randomValue(),
						s.getFirst()).generate();

				rightPolynomial
					= new PolynomialGenerator('x', s.getSecond().randomValue(),
						s.getFirst()).generate();
			}
			while (rightPolynomial.equals(leftPolynomial));

			boolean sameValue
				= leftPolynomial.evaluate(point)
						== rightPolynomial.evaluate(point);

			// On that last attempt the pair is accepted regardless of sameValue, so the instance
			// may be continuous when discontinuity was wanted, or the reverse.
			if (sameValue == expectedSame || fail >= 10000) {
				boolean leftSided = RandomUtils.randomBoolean();
				return new ContinuityInstance(point, leftPolynomial, rightPolynomial, leftSided);
			}
		}
	}
}
