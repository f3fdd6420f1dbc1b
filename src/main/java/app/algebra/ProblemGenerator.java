/*
 * Builds a random expression that evaluates to a target integer. generate draws the target from
 * randomInt and wraps one term worth it; each extra term replaces a random constant with a new
 * term worth that constant's value, so the total keeps its value. Each term is the absolute value
 * of a small fraction, product, sum or subtraction worth minus the target's magnitude, negated
 * when the target is negative.
 */
package app.algebra;

import com.google.common.base.Preconditions;
import app.article.GeneratorSettings;
import app.article.Options;
import app.article.Problem;
import app.util.NumberTheory;
import app.util.RandomUtils;
import java.util.ArrayList;
import java.util.List;
import math.expression.AbsoluteValue;
import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.Product;
import math.expression.Subtraction;
import math.expression.Sum;

public class ProblemGenerator implements app.article.ProblemGenerator {
    // Private method to generate a difference expression
    private Expression generateProduct(int result) {
        // Only chosen when generateTerm's range reaches 3, that is when |result| is under 5; for
        // those values the loop finds a factor that keeps the product below 10, e.g. result 3
        // stops at factor 3 with constant 9, giving |−9/3| or |9/−3| = 3.
        result = Math.abs(result);
        int factor;
        int maxFactor = 10;
        int constant = 0;
        // Try factors from 10 down to 2 until the product drops below 10
        for (factor = maxFactor; factor > 1; factor--) {
            constant = result * factor;
            if (constant < 10) {
                break;
            }
        }
        // Negate either the constant or the factor
        if (RandomUtils.nextBoolean()) {
            constant *= -1;
        } else {
            factor *= -1;
        }

        return new AbsoluteValue(new FractionExpression(constant, factor));
    }

    private Expression generateQuotient(int result) {
        int coefficient, divisor;
        result = Math.abs(result);
        divisor = 0;
        coefficient = 0;
        if (result == 0) {
            if (RandomUtils.nextBoolean()) {
                coefficient = randomInt();
            } else {
                divisor = randomInt();
            }
        } else {
            // A divisor is redrawn until it and its cofactor are at most 10; e.g. 6 may give 2 and
            // 3, so |−2·3| or |2·(−3)| is 6.
            int[] divisors = NumberTheory.divisors(result);
            do {
                divisor = RandomUtils.pickRandomInt(divisors);
                coefficient = result / divisor;
            } while (divisor > 10 || coefficient > 10);
        }
        if (RandomUtils.nextBoolean()) {
            divisor = -divisor;
        } else {
            coefficient = -coefficient;
        }

        return new AbsoluteValue(new Product(divisor, coefficient));
    }

    // Private method to generate a subtraction expression
    private Expression generateSum(int result) {
        // Forcing the target negative makes termA − termB equal −|result|: result 4 with termA 3
        // gives termB 7 and |3 − 7| = 4; draws repeat until both lie within ±10.
        result = -Math.abs(result);
        int termA, termB;
        do {
            termA = randomInt();
            termB = termA - result;
        } while (Math.abs(termA) > 10 || Math.abs(termB) > 10);

        return new AbsoluteValue(new Subtraction(termA, termB));
    }

    private Expression generateDifference(int result) {
        result = -Math.abs(result);
        int termA, termB;
        do {
            termA = randomInt();
            // Here termA + termB is −|result|: result 4 with termA −7 gives termB 3, so |−7 + 3| =
            // 4.
            termB = result - termA;
        } while (Math.abs(termA) > 10 || Math.abs(termB) > 10);

        return new AbsoluteValue(new Sum(termA, termB));
    }

    private Expression generateTerm(int result) {
        int max = Math.abs(result) < 5 ? 3 : 2;
        int productTypeIndex = RandomUtils.randomInRange(0, max);
        Expression term;
        switch (productTypeIndex) {
            case 0:
                term = generateDifference(result);
                break;
            case 1:
                term = generateSum(result);
                break;
            case 2:
                term = generateQuotient(result);
                break;
            default:
                term = generateProduct(result);
        }
        // The terms above are never negative, so a negative target such as −6 is reached as the
        // negation of a term worth 6.
        if (result < 0)
            return new NegateExpression(term);
        return term;
    }

    /**
     * Every constant of the expression, at any depth, is a candidate for replacement: the
     * expression is one absolute value (or its negation), whose constants sit inside it.
     */
    private List<Expression> collectOperands(Expression expression) {
        List<Expression> operands = new ArrayList<>();
        for (Expression operand : (List<Expression>) expression.terms())
            if (operand instanceof Constant)
                operands.add(operand);
        return operands;
    }

    // Private method to generate a random integer
    private int randomInt() {
        return RandomUtils.randomInRange(-10, 10);
    }

    @Override
    public Problem generate(GeneratorSettings generatorSettings) {
        Options settings = (Options) Preconditions.checkNotNull(generatorSettings);
        int result;

        result = randomInt();

        // The loop runs termCount − 1 times, so a count of 1 yields a single absolute value.
        int termCount = settings.getRange().randomValue();
        Expression operation = generateTerm(result);
        for (int i = 1; i < termCount; i++) {
            Expression operand = (Expression) RandomUtils.pickRandomItem(collectOperands(operation));
            // The replacement is worth the replaced constant, so e.g. the 3 in |3 − 7| may become
            // |9/−3| and the whole stays 4.
            operation = operation.replaceOperand(operand, generateTerm(((Constant) operand).getValue()));
        }
        return new ExpressionProblem(operation);
    }
}
