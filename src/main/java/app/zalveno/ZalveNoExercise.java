/*
 * A definite-integral problem: the IntegralExercise polynomial plus integer lower and upper
 * limits. getExercise links it back to ZalveNoType.
 */
package app.zalveno;

import com.google.common.base.Preconditions;

import app.article.Exercise;

import algebra.Polynomial;

import integral.polynomial.IntegralExercise;

public class ZalveNoExercise extends IntegralExercise {

    private final int lowerLimit;
    private final int upperLimit;

    public ZalveNoExercise(Polynomial polynomial, int lowerLimit, int upperLimit) {
        super(polynomial);
        // The limits must be strictly increasing; for example, (p, 2, 2) or (p, 3, 1) throws
        // IllegalArgumentException.
        Preconditions.checkArgument(upperLimit > lowerLimit);
        this.lowerLimit = lowerLimit;
        this.upperLimit = upperLimit;
    }

    @Override
    public Exercise getExercise() {
        return new ZalveNoType();
    }

    public int getLowerLimit() {
        return lowerLimit;
    }

    public int getUpperLimit() {
        return upperLimit;
    }
}
