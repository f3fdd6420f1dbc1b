/*
 * Generates a random difference-quotient problem. The settings supply a degree range and a
 * coefficient range, and the coefficient range also sets the magnitudes of x0 and h.
 */
package taltara;

import com.google.common.base.Preconditions;

import algebra.Polynomial;

import app.article.GeneratorSettings;
import app.article.IntRange;
import app.article.Problem;
import app.article.ProblemGenerator;

import app.util.RandomUtils;

import generator.PolynomialGenerator;

import mode.RangePair;

public class TaltaRaFactory implements ProblemGenerator {

    /**
     * A magnitude from the range is negated half the time. A zero stays zero.
     */
    private int randomSigned(IntRange range) {
        int value = range.randomValue();
        return RandomUtils.randomBoolean() ? -value : value;
    }

    @Override
    public Problem generate(GeneratorSettings settings) {
        RangePair variantConfig = (RangePair) Preconditions.checkNotNull(settings);
        IntRange coefficientRange = variantConfig.getSecond();
        int degree = variantConfig.getFirst().randomValue();
        Polynomial polynomial = new PolynomialGenerator('x', degree, coefficientRange).generate();
        int point = randomSigned(coefficientRange);
        int argumentDifference;
        // h is redrawn until nonzero, because TaltaRaProblem rejects a zero difference and h is
        // the divisor.
        do {
            argumentDifference = randomSigned(coefficientRange);
        } while (argumentDifference == 0);
        return new TaltaRaProblem(polynomial, point, argumentDifference);
    }
}
