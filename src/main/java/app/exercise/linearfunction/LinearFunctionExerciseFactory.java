/*
 * Picks one of the level's formula variants at random and builds the matching exercise: a slope
 * with a second constant, a slope with a point, or, for every other variant, two points. The
 * private helpers draw the random numbers that each branch passes to the exercise's constructor.
 */
package app.exercise.linearfunction;

import algebra.Pair;

import app.article.GeneratorSettings;
import app.article.Problem;
import app.article.ProblemGenerator;
import app.article.VariantSet;
import app.util.RandomUtils;

import math.expression.Constant;

/**
 * Generates a linear function exercise of one of the level's variants, with integers from -10 to
 * 10 (the given slope is never zero, the two points never share their x).
 */
public final class LinearFunctionExerciseFactory implements ProblemGenerator {

    @Override // app.article.ProblemGenerator
    public Problem generate(GeneratorSettings settings) {
        // The settings must be a VariantSet whose variants hold FormulaVariant values, or the
        // casts throw ClassCastException.
        FormulaVariant variant = (FormulaVariant) ((VariantSet) settings).getVariants().randomValue();
        switch (variant) {
            case GIVEN_SLOPE_AND_ZERO:
                return new GivenSlopeAndZeroExercise(new Constant(randomSlope()), new Constant(randomCoefficient()));
            case GIVEN_SLOPE_AND_POINT:
                return new GivenSlopeAndPointExercise(new Constant(randomSlope()), randomPoint());
            default:
                Pair first = randomPoint();
                Pair second;
                // Redraws only the second point until its x differs from the first's.
                do {
                    second = randomPoint();
                } while (second.getFirst() == first.getFirst());
                return new GivenTwoPointsExercise(first, second);
        }
    }

    private static int randomCoefficient() {
        return RandomUtils.randomInRange(-10, 10);
    }

    private static int randomSlope() {
        // Size and sign are drawn apart so zero cannot come out: 7 with false gives -7.
        return RandomUtils.randomInRange(1, 10) * (RandomUtils.randomBoolean() ? 1 : -1);
    }

    private static Pair randomPoint() {
        return new Pair(randomCoefficient(), randomCoefficient());
    }
}
