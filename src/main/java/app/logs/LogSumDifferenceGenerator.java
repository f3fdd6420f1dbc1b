/*
 * Builds random log sum or difference problems: generate draws a level from the settings' range
 * and picks either kind with a coin flip. Both builders make the combined argument equal to the
 * base raised to the level. The sum builder splits level copies of two random factors between the
 * two arguments, and the difference builder makes the first argument base^level times the second.
 */
package app.logs;

import app.article.GeneratorSettings;
import app.article.Problem;
import app.article.ProblemGenerator;
import app.util.NumberTheory;
import app.util.RandomUtils;
import com.google.common.base.Preconditions;

import math.expression.Constant;
import math.expression.LogarithmExpression;
import math.expression.Expression;
import math.expression.PowerExpression;
import math.expression.Product;

import java.util.ArrayList;
import java.util.List;

public class LogSumDifferenceGenerator implements ProblemGenerator {

    /**
     * For example, base 2, level 3 and second term 4 give a first argument of 2^3·4, so the
     * problem is log_2 32 − log_2 4 and the quotient 8 is 2^3.
     */
    private LogExpansion buildDifferenceProblem(int level) {
        final int base = RandomUtils.randomInRange(2, 15);

        int secondTerm;

        // Draws values until the logarithm reports isExact, so the second argument is tied to the
        // base.
        do {
            secondTerm = RandomUtils.randomInRange(2, 15);
        } while (!new LogarithmExpression(base, secondTerm).isExact());

        final Expression mixedBase = new Product(new PowerExpression(base, level), secondTerm).simplify();

        return new LogDifferenceExpansion(new LogarithmExpression(base, mixedBase), new LogarithmExpression(base, secondTerm));
    }

    private LogExpansion buildSumProblem(int level) {
        final int base1 = randomFactor(),
                base2 = randomFactor();

        final int mixedBase = base1 * base2;

        List<Expression> terms = new ArrayList<>();

        // terms holds level copies of each factor, 2·level entries in all; factors 2 and 3 at
        // level 2 give [2, 3, 2, 3] and mixedBase 6.
        for (int i = 0; i < level; i++) {
            terms.add(new Constant(base1));
            terms.add(new Constant(base2));
        }

        int mixedBaseFactor1, mixedBaseFactor2;

        // Each pass sends every term to one argument at random, so the two arguments always
        // multiply to mixedBase^level. The loop repeats until the second argument's log in base
        // mixedBase is exact; for example, splits of 2·3 and 2·3 give log_6 6 + log_6 6.
        do {
            mixedBaseFactor1 = 1;
            mixedBaseFactor2 = 1;

            for (int i = 0; i < terms.size(); i ++) {
                if (RandomUtils.nextBoolean()) {
                    mixedBaseFactor1 *= ((Constant) terms.get(i)).getValue();
                } else {
                    mixedBaseFactor2 *= ((Constant) terms.get(i)).getValue();
                }
            }

        } while (!new LogarithmExpression(mixedBase, mixedBaseFactor2).isExact());

        return new LogSumExpansion(new LogarithmExpression(mixedBase, mixedBaseFactor1), new LogarithmExpression(mixedBase, mixedBaseFactor2));
    }

    private int randomFactor() {
        return NumberTheory.nthPrime(RandomUtils.randomInRange(0, 3));
    }

    @Override
    public Problem generate(GeneratorSettings generatorSettings) {
        // The settings must be a LogExpression, or the cast fails; its range supplies the level
        // for both problem kinds.
        final int level = ((LogExpression) Preconditions.checkNotNull(generatorSettings)).getExpression().randomValue();
        if (RandomUtils.nextBoolean()) {
            return buildSumProblem(level);
        }
        return buildDifferenceProblem(level);
    }
}
