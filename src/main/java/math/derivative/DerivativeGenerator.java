/*
 * Builds random derivative problems from a RangePair. The first range picks an integer that, with
 * the coefficient range, configures PolynomialGenerator. A separate signed value drawn from the
 * coefficient range becomes the DerivativeProblem's point.
 */
package math.derivative;

import algebra.Polynomial;
import app.article.GeneratorSettings;
import app.article.IntRange;
import app.article.Problem;
import app.article.ProblemGenerator;
import com.google.common.base.Preconditions;
import mode.RangePair;
import app.util.RandomUtils;
import generator.PolynomialGenerator;

public class DerivativeGenerator implements ProblemGenerator {

    /**
     * Draws from the range and negates the value when randomBoolean returns true, so a draw of 2
     * can come back as 2 or -2, and 0 stays 0.
     */
    private int randomSign(IntRange coefficientRange) {
        int coeff = coefficientRange.randomValue();
        if (RandomUtils.randomBoolean()) {
            coeff = -coeff;
        }
        return coeff;
    }

    @Override
    public Problem generate(GeneratorSettings settings) {
        RangePair settings1 = (RangePair) Preconditions.checkNotNull(settings);
        IntRange coefficientRange = settings1.getSecond();
        IntRange pointRange = settings1.getFirst();
        int point = pointRange.randomValue();
        Polynomial p = new PolynomialGenerator('x', point, coefficientRange).generate();
        int m = randomSign(coefficientRange);
        return new DerivativeProblem(p, m);
    }
}
