/*
 * Rewrites any Subtraction into a new Subtraction with minuend and subtrahend exchanged, through
 * the UnaryRuleBase matches and simplify path.
 */
package algebra.rules;

import math.expression.Expression;
import math.expression.Subtraction;

/**
 * Swaps the operands of a subtraction: x − y → y − x.
 */
public class FractionCopy extends UnaryRuleBase {

    @Override
    protected boolean canApply(Expression expr) {
        return expr instanceof Subtraction;
    }

    @Override
    protected Expression rewrite(Expression expr) {
        Subtraction subtraction =(Subtraction) expr;
        // The two operands are reused as they are; only their positions change.
        Subtraction result = new Subtraction( subtraction.getSubtrahend(),subtraction.getMinuend());
        return result;
    }

}
