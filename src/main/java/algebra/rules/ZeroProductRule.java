/*
 * Collapses a product to 0 when any operand equals Constant 0, through NaryRuleBase.
 */
package algebra.rules;

import math.expression.Constant;
import math.expression.Expression;

/**
 * x1 · · · 0 · · · xn → 0.
 *
 */
public class ZeroProductRule extends NaryRuleBase {

    @Override
    protected boolean canApply(Expression[] operands) {
        for (Expression op: operands) {
            if (op.equals(new Constant(0))) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected Expression rewrite(Expression[] operands) {
        // The remaining operands are discarded without being inspected.
        return new Constant(0);
    }
}
