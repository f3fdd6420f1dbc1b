/*
 * Generates a random polynomial with rational roots, taking the degree and the constant term from
 * the maxima of the two ranges. The root numerators and denominators are derived from a divisor of
 * the constant term and passed to buildPolynomial.
 */
package app.rootfinder;

import com.google.common.base.Preconditions;

import app.article.GeneratorSettings;
import app.article.Problem;
import app.article.ProblemGenerator;

import mode.RangePair;
import app.equation.SolveStepBase;

import app.util.NumberTheory;
import app.util.RandomUtils;

import algebra.Polynomial;

public class RationalRootSolveStep extends SolveStepBase implements ProblemGenerator {
    @Override
    public Problem generate(GeneratorSettings settings) {
        RangePair values = (RangePair) Preconditions.checkNotNull(settings);
        int degree = values.getFirst().getMax();
        // Example: degree 4 with repeatCount 1 leaves 2 single roots and 3 entries in all, since
        // each repeated entry fills two degrees.
        int repeatCount = RandomUtils.randomInRange(0, degree / 2);
        int singleRoots = degree - 2 * repeatCount;
        int totalRoots = singleRoots + repeatCount;
        int constantTerm = values.getSecond().getMax();
        int[] divisors = NumberTheory.divisors(constantTerm);
        int leadingDivisor = divisors[divisors.length / 2];
        int[] numerators = this.coefficients(constantTerm / leadingDivisor, totalRoots);
        this.normalize(numerators);
        int[] denominators = this.coefficients(leadingDivisor, totalRoots);

        // Only the last repeatCount entries get their denominator's sign flipped when the
        // numerator is negative.
        for(int i = singleRoots; i < totalRoots; ++i) {
            if (numerators[i] < 0) {
                denominators[i] *= -1;
            }
        }

        Polynomial polynomial = this.buildPolynomial(numerators, denominators, singleRoots);
        return new RationalRootSolver(polynomial);
    }
}
