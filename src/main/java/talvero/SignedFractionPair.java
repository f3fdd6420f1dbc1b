/*
 * Turns two magnitude ranges into one random geometric series: the value drawn from each range
 * gets its own coin-flip sign and becomes a constant first term or ratio.
 */
package talvero;

import com.google.common.base.Preconditions;

import app.article.IntRange;
import app.util.RandomUtils;

import algebra.GeometricSeries;

import math.expression.Constant;

public class SignedFractionPair {

    private final IntRange firstFraction;

    private final IntRange secondFraction;

    public SignedFractionPair(IntRange firstFraction, IntRange secondFraction) {
        this.firstFraction = Preconditions.checkNotNull(firstFraction);
        this.secondFraction = Preconditions.checkNotNull(secondFraction);
    }

    // Random first term and ratio, each with a random sign.
    public GeometricSeries toSignedFractions() {
        // The range is not checked here; with DifficultySettings ranges both minima exceed 0, so a
        // draw of 3 ends as 3 or -3 and never 0.
        int coefficient = this.firstFraction.randomValue();
        if (RandomUtils.nextBoolean()) {
            coefficient *= -1;
        }
        int ratio = this.secondFraction.randomValue();
        if (RandomUtils.nextBoolean()) {
            ratio *= -1;
        }
        return new GeometricSeries(new Constant(coefficient), new Constant(ratio));
    }

}
