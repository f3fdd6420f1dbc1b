/*
 * Reads a RangePair: the whole pair goes to the inherited createPolynomial, and the second range
 * gives the limit magnitudes. Each limit gets a random sign, the pair is redrawn until the two
 * differ, and then sorted. The exercise polynomial is the derivative of the polynomial
 * createPolynomial returns.
 */
package app.zalveno;

import com.google.common.base.Preconditions;

import app.article.GeneratorSettings;
import app.article.IntRange;
import app.article.Problem;

import algebra.Polynomial;

import app.util.RandomUtils;

import integral.polynomial.IntegralSolverFactory;

import mode.RangePair;

/**
 * Draws limits of random sign from the configured range and builds an exercise with the polynomial
 * from createPolynomial.
 */
public class ZalveNoGenerator extends IntegralSolverFactory {

    @Override
    public Problem generate(GeneratorSettings renderingSettings) {
        RangePair settings = Preconditions.checkNotNull((RangePair) renderingSettings);
        IntRange limitRange = settings.getSecond();
        Polynomial derivative = createPolynomial(settings);
        int limit1;
        int limit2;
        // A sign flip widens a range of 0 to 3 to -3 to 3. Equal draws, including 0 against -0,
        // repeat the whole pair.
        do {
            limit1 = limitRange.randomValue();
            if (RandomUtils.randomBoolean()) {
                limit1 = -limit1;
            }
            limit2 = limitRange.randomValue();
            if (RandomUtils.randomBoolean()) {
                limit2 = -limit2;
            }
        } while (limit1 == limit2);
        // Sorting guarantees lower < upper, which ZalveNoExercise's constructor requires.
        int  lowerLimit = Math.min(limit1, limit2);
        int  upperLimit = Math.max(limit1, limit2);
        Polynomial primitive = derivative.derivative();
        return new ZalveNoExercise(primitive, lowerLimit, upperLimit);
    }
}
