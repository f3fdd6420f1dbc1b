package app.equation;

import algebra.Polynomial;

import app.util.NumberTheory;
import app.util.RandomUtils;

/**
 * Builds a polynomial from its rational roots: root i is numerators[i] / denominators[i] and
 * gives the factor (denominators[i] x - numerators[i]).
 */
public abstract class SolveStepBase {
    /**
     * Splits value into count positive factors whose product is value, each prime factor going to
     * a random place. Example: 6 into 3 can give {1, 3, 2}.
     */
    protected int[] coefficients(int value, int count) {
        int[] result = new int[count];
        // Every slot starts at 1, so slots that get no prime stay 1, and a value of 1 or less
        // gives all ones.
        java.util.Arrays.fill(result, 1);
        if (value > 1) {
            for (int prime : NumberTheory.primeFactors(value)) {
                // count must be positive when value > 1, because every prime needs a slot to go
                // to.
                result[RandomUtils.randomIndex(count)] *= prime;
            }
        }
        return result;
    }

    /**
     * Gives each numerator a random sign, so the roots are positive or negative.
     */
    protected void normalize(int[] numerators) {
        for (int i = 0; i < numerators.length; ++i) {
            if (RandomUtils.randomBoolean()) {
                // The signs are flipped in place, so the caller's array is changed.
                numerators[i] = -numerators[i];
            }
        }
    }

    /**
     * The product of the factors (denominators[i] x - numerators[i]); the factors from singleRoots
     * onward are squared, as double roots. Example: {2, -1}, {1, 3}, 1 gives
     * (x - 2)(3x + 1)^2 = 9x^3 - 12x^2 - 11x - 2.
     */
    protected Polynomial buildPolynomial(int[] numerators, int[] denominators, int singleRoots) {
        // The constant 1, the empty product, so that no numerators give 1.
        Polynomial result = new Polynomial('x', new int[]{1});
        for (int i = 0; i < numerators.length; ++i) {
            // Coefficients are lowest power first: {-n, d} is d x - n.
            Polynomial factor = new Polynomial('x', new int[]{-numerators[i], denominators[i]});
            result = result.multiply(factor);
            // Factors from singleRoots onward are multiplied in a second time. A singleRoots of at
            // least the length gives only single roots.
            if (i >= singleRoots) {
                result = result.multiply(factor);
            }
        }
        return result;
    }
}
