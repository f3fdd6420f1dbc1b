/*
 * Folds a sum made only of integer constants into one Constant, through the NaryRuleBase matches
 * and simplify path.
 */
package algebra.rules;

import math.expression.Constant;
import math.expression.Expression;

/**
 * 
 * Constant identity：c1 + c2 +· · ·+ cn → c' where c' = c1 + c2 + · · · + cn
 *
 */
public class ConstantSum extends NaryRuleBase {

    @Override
    protected boolean canApply(Expression[] operands) {
        for (Expression op : operands) {
            if (!(op instanceof Constant))
                return false;
        }
        return true;
    }

    @Override
    protected Expression rewrite(Expression[] operands) {
        // The running total is a long and is checked after each addition, so an int overflow
        // raises ArithmeticException instead of wrapping. For example, Integer.MAX_VALUE + 1 fails
        // on the second operand.
        long result = 0;
        for (Expression op : operands) {
            result += ((Constant)op).value();
            if (result < Integer.MIN_VALUE || result > Integer.MAX_VALUE) {
                throw new ArithmeticException();
            }
        }
        return new Constant((int)result);
    }
}
