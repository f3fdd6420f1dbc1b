/*
 * Makes random one-sided limit questions. The number of numerator factors and the denominator
 * degree are drawn from the given LimitPair, and the point is drawn from -9 to 9. Then a
 * denominator that vanishes at the point and a numerator that does not are built, and the side of
 * approach is picked at random. These are the conditions FenraVexQuestion's constructor checks.
 */
package fenravex;

import com.google.common.base.Preconditions;

import generator.PolynomialGenerator;

import app.article.GeneratorSettings;
import app.article.Problem;
import app.article.ProblemGenerator;
import app.article.IntRange;

import algebra.Polynomial;
import algebra.RationalFunction;

import app.util.RandomUtils;

public class FenraVexGenerator implements ProblemGenerator {
    // Builds a denominator with a root at the point: x - point, or x^2 - point^2.
    private Polynomial buildDenominator(int degree, int point) {
        // Any degree other than 1 gives the quadratic. For point 3, degree 1 gives {-3, 1}. For
        // point -3, degree 2 gives {-9, 0, 1}, which also has a root at 3. Point 0 with degree 2
        // gives x^2.
        if (degree == 1) {
            return new Polynomial('x', new int[]{-point, 1});
        }
        return new Polynomial('x', new int[]{-(point*point), 0, 1});
    }

    private Polynomial buildNumerator(int maxFactors, int point) {
        PolynomialGenerator numeratorGenerator = new PolynomialGenerator('x', maxFactors, new IntRange(0, 9), new IntRange(1, 4));

        Polynomial numerator;
        // Generation repeats until the numerator is nonzero at the point, with no limit on the
        // number of attempts.
        do {
            numerator = numeratorGenerator.generate();
        } while (numerator.evaluate(point) == 0);
        return numerator;
    }

    @Override
    public Problem generate(GeneratorSettings settings) {
        // Only LimitPair settings are accepted: null throws NullPointerException and other types
        // throw ClassCastException.
        LimitPair pair = (LimitPair)Preconditions.checkNotNull(settings);

        int maxFactors = pair.getNumeratorRange().randomValue();
        int degree = pair.getDegreeRange().randomValue();
        int point = RandomUtils.randomInRange(-9, 9);

        Polynomial denominator = buildDenominator(degree, point);
        Polynomial numerator = buildNumerator(maxFactors, point);

        RationalFunction rationalFunction = new RationalFunction(numerator, denominator);
        boolean fromRight = RandomUtils.nextBoolean();

        return new FenraVexQuestion(rationalFunction, point, fromRight);
    }
}
