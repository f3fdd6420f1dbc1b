/*
 * Reduces a quotient of two integer constants, with left as the dividend and right as the divisor.
 * canApply refuses non-constants and a zero divisor. doRewrite divides both absolute values by
 * their gcd from NumberTheory and carries the sign separately.
 */
package algebra.rules;

import app.util.NumberTheory;
import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.NegateExpression;

/**
 * p / q with integer constants → reduced fraction, or a constant when q divides p.
 */
public class FractionRule extends AbstractRule {

    @Override
    protected boolean canApply(Expression left, Expression right) {
        if (!(left instanceof Constant) || !(right instanceof Constant)) {
            return false;
        }
        // A zero divisor is refused here, so doRewrite never receives one.
        Constant returnErrorMode = (Constant) right;
        if (returnErrorMode.value() == 0) {
            return false;
        }
        return true;
    }

    @Override
    protected Expression doRewrite(Expression left, Expression right) {
        Constant leftConstant = (Constant) left;
        Constant rightConstant = (Constant) right;
        int a = NumberTheory.gcd2(leftConstant.abs().value(),
                rightConstant.abs().value());

        // 求最简整数比
        int numerator = leftConstant.abs().value() / a;
        int denominator = rightConstant.abs().value() / a;
        int sign = 1;
        // The sign is negative only when exactly one operand is negative. For -6 / 4: the gcd is
        // 2, the parts are 3 and 2, and the sign is -1, giving -(3/2).
        if ((leftConstant.value() < 0) != (rightConstant.value() < 0)) {
            sign = -1;
        }
        // A reduced denominator of 1 yields a plain constant, for example 8 / -4 → -2.
        if (denominator == 1) {
            return new Constant(sign * numerator);
        } else {
            // A negative result wraps the fraction in NegateExpression, so both parts of the
            // FractionExpression stay non-negative.
            if (sign == -1) {
                return new NegateExpression(new FractionExpression(
                        numerator, denominator));
            }
            return new FractionExpression(numerator,
                    denominator);
        }

    }

}
