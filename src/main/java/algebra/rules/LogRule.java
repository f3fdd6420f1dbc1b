/*
 * Evaluates log base left of right as an integer when both are integer constants and right is an
 * exact power of left. Otherwise it rebuilds the same logarithm.
 */
package algebra.rules;

import math.expression.Constant;
import math.expression.LogarithmExpression;
import math.expression.Expression;

/**
 * log_a(a^k) → k for integer constants; otherwise the logarithm is kept.
 */
public class LogRule extends AbstractRule {

    @Override
    protected boolean canApply(Expression left, Expression right) {
        return (left instanceof Constant) && (right instanceof Constant);
    }

    @Override
    protected Expression doRewrite(Expression left, Expression right) {

        int a = ((Constant) left).value();
        int b = ((Constant) right).value();
        int count = 0;
        // Divides b by a while the division is exact, counting the steps. For log_2(8), b goes
        // 8→4→2→1 and count is 3. The 1, -1 and zero checks stop cases where the division would
        // repeat forever.
        while (a != 1 && a != -1 && b != 0 && b % a == 0) {
            b /= a;
            count++;
        }
        // A leftover other than 1 keeps the logarithm, for example log_2(12) stops at 3. A right
        // of 1 returns 0 at once.
        if (b == 1) {
            return new Constant(count);
        } else {
            return new LogarithmExpression(left, right);
        }
    }

}
