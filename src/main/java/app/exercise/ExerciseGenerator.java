/*
 * Creates change-of-base problems. It draws a difficulty level from the settings, picks a base
 * exponent and an argument exponent of the matching kinds, and pairs them with a random prime from
 * a fixed table. ExerciseFormatter later renders the logarithm of the two prime powers and their
 * exponent ratio.
 */
package app.exercise;

import com.google.common.base.Preconditions;

import app.article.GeneratorSettings;
import app.article.ProblemGenerator;

import app.util.RandomUtils;

import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;

public class ExerciseGenerator implements ProblemGenerator  {
    private static final int[] PRIMES;
    static {
        PRIMES = new int[]{2, 3, 5, 7};
    }

    // Non-integer value built from a random numerator and denominator.
    private Expression generateTerm() {

        Expression term;
        while (true) {
            // The denominator is drawn from -3 to 3 and the numerator from -5 to 5; each is
            // redrawn while it is zero.
            int denominator = RandomUtils.randomInRange(-3, 3);
            if (denominator != 0) {

                int numerator;
                do {
                    numerator = RandomUtils.randomInRange(-5, 5);
                } while (numerator == 0);

                term = new FractionExpression(numerator, denominator).simplify();
                // Draws that simplify to a Constant are discarded and the whole draw repeats, so
                // only non-Constant values come out.
                if (!(term instanceof Constant)) {
                    break;
                }
            }
        }

        return term;


    }

    private Expression generateSimpleTerm() {

        while (true) {
            // Possible results are -3, -2, -1, 2 and 3; excluding 0 keeps the later ratio
            // argument/base from having a zero denominator.
            int value = RandomUtils.randomInRange(-3, 3);
            if (value != 0 && value != 1) {
                return new Constant(value);
            }
        }


    }

    private Constant pickPrimeTerm() {
      // Uniform over 2, 3, 5 and 7.
      int index = RandomUtils.randomIndex(PRIMES.length);
      return  new Constant(PRIMES[index]);
    }

    @Override
    public ExerciseInstance generate(GeneratorSettings settings) {
        // Settings that are not ExerciseConstraints fail with ClassCastException.
        int level = ((ExerciseConstraints) Preconditions.checkNotNull(settings)).getConstraints().randomValue();

        Expression base;
        Expression argument;

        // The loop repeats while base equals argument, so the exponent ratio is never 1.
        do {
            // Level 0 gives two integers; level 1 gives one integer and one fraction, with the
            // order chosen by a coin flip; any other value gives two fractions.
            if (level != 0) {
                if (level == 1) {
                    if (RandomUtils.nextBoolean()) {
                        base = this.generateSimpleTerm();
                        argument = this.generateTerm();
                    } else {
                        base = this.generateTerm();
                        argument = this.generateSimpleTerm();
                    }
                } else {
                    base = this.generateTerm();
                    argument = this.generateTerm();
                }
            } else {
                base = this.generateSimpleTerm();
                argument = this.generateSimpleTerm();
            }
        } while (base.equals(argument));

        Constant prime = this.pickPrimeTerm();

        return new ExerciseInstance(base, argument, prime);
    }

}
