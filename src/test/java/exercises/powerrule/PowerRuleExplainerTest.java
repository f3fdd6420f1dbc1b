package exercises.powerrule;

import static org.junit.Assert.assertTrue;

import math.expression.Constant;
import org.junit.Test;

/** The power rule's worked solution: k log y is written as log y^k, the sign of k as the + or - between the terms. */
public class PowerRuleExplainerTest {
    @Test
    public void theSecondTermKeepsItsExponentsMagnitude() {
        // -2 log_250 2 - 6 log_250 5 = log_250 (2^{-2} / 5^{6}) = -2
        String difference = new PowerRuleExplainer().formatSolution(new PowerRuleProblem(
                new Constant(250), new Constant(2), new Constant(-2), new Constant(5), new Constant(-6)));
        // The second coefficient -6 shows as a minus between the terms, with exponent 6. The first
        // keeps -2 as its exponent, since it starts the expression. The result checks as
        // 2^{-2}/5^{6} = 1/62500 = 250^{-2}.
        assertTrue(difference, difference.contains("\\log_{250} \\left( 2^{-2} \\right) - \\log_{250} \\left( 5^{6} \\right)"));
        assertTrue(difference, difference.endsWith("&= -2\\end{align}"));

        // 2 log_12 2 + log_12 3 = log_12 (4 * 3) = 1
        String sum = new PowerRuleExplainer().formatSolution(new PowerRuleProblem(
                new Constant(12), new Constant(2), new Constant(2), new Constant(3), new Constant(1)));
        // A coefficient of 1 leaves the term bare, with no power.
        assertTrue(sum, sum.contains("\\log_{12} \\left( 2^{2} \\right) + \\log_{12} 3"));
        assertTrue(sum, sum.endsWith("&= 1\\end{align}"));
    }
}
