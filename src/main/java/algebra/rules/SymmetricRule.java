/*
 * Matches two subtractions that mirror each other, a - b and b - a, and returns the negated
 * product of the first operand with itself.
 */
package algebra.rules;

import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.Product;
import math.expression.Subtraction;

public class SymmetricRule extends NaryRuleBase {

    @Override
    protected boolean canApply(Expression[] operands) {
        // Both operands must be subtractions
        if (operands.length != 2) {
            return false;
        }
        // Both cross-comparisons are needed, because the minuend of each subtraction must equal
        // the subtrahend of the other.
        return (operands[0] instanceof Subtraction && operands[1] instanceof Subtraction)
                && ((Subtraction) operands[0]).getMinuend().equals(((Subtraction) operands[1]).getSubtrahend())
                && ((Subtraction) operands[1]).getMinuend().equals(((Subtraction) operands[0]).getSubtrahend());
    }

    @Override
    protected Expression rewrite(Expression[] operands) {
        Expression a = operands[0];
        return new NegateExpression(new Product(a, a));
    }
}
