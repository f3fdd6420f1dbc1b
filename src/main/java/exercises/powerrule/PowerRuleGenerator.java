/*
 * Draws random power-rule problems. It picks two distinct primes, two exponents and a coefficient,
 * then builds a logarithm whose base is the product of the prime powers and whose arguments carry
 * the exponents times the coefficient. Mathematically, the answer is the coefficient. It keeps
 * drawing until a size measure falls inside the settings' range.
 */
package exercises.powerrule;

import com.google.common.base.Preconditions;

import app.article.GeneratorSettings;
import app.article.IntRange;
import app.article.ProblemGenerator;

import app.util.RandomUtils;

import math.expression.Constant;
import math.expression.PowerExpression;
import math.expression.Product;

public class PowerRuleGenerator implements ProblemGenerator {
    /**
     * The measure is the absolute product of both primes, both exponents and the coefficient
     * cubed. Example: primes 2 and 3, exponents 2 and 1, and coefficient -2 give |2*3*2*1*-8| =
     * 96, which is inside 60..250 but outside 1..12.
     */
    private boolean isDegenerate(IntRange numberRange, int base, int secondBase, int firstExponent, int secondExponent, int coefficient) {
        int product = Math.abs(base * secondBase * firstExponent * secondExponent * coefficient * coefficient * coefficient);
        return !numberRange.contains(product);
    }

    @Override // ProblemGenerator
    public PowerRuleProblem generate(GeneratorSettings generatorSettings) {
        NumberRangeSettings numberRangeSettings = (NumberRangeSettings) Preconditions.checkNotNull(generatorSettings);
        int[] primes = {2, 3, 5, 7};
        int[] coefficients = {-3, -2, -1, 1, 2, 3};
        // If no draw can land in the range, this loop never returns.
        while (true) {
            int base = RandomUtils.pickRandomInt(primes);
            int secondBase = RandomUtils.pickRandomInt(primes);
            if (base != secondBase) {
                int firstExponent;
                int secondExponent;
                int coefficient;
                // Redraw until at least one of the exponents or the coefficient differs from 1.
                do {
                    firstExponent = RandomUtils.randomInRange(1, 3);
                    secondExponent = RandomUtils.randomInRange(1, 3);
                    coefficient = RandomUtils.pickRandomInt(coefficients);
                } while (coefficient == 1 && firstExponent == 1 && secondExponent == 1);
                if (!isDegenerate(numberRangeSettings.getNumberRange(), base, secondBase, firstExponent, secondExponent, coefficient)) {
                    PowerExpression firstExpression = new PowerExpression(base, firstExponent);
                    PowerExpression secondExpression = new PowerExpression(secondBase, secondExponent);
                    // The cast needs simplify to return a Constant here and throws
                    // ClassCastException otherwise.
                    Constant solution = (Constant) new Product(firstExpression, secondExpression).simplify();
                    Constant argument = new Constant(base);
                    Constant exponent = new Constant(firstExponent * coefficient);
                    Constant secondArgument = new Constant(secondBase);
                    Constant secondExponentProduct = new Constant(secondExponent * coefficient);
                    // The simplified product goes in the base slot. The example above therefore
                    // gives base 12, arguments 2 and 3, and exponents -4 and -2.
                    return new PowerRuleProblem(solution, argument, exponent, secondArgument, secondExponentProduct);
                }
            }
        }
    }
}
