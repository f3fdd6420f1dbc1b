package algebra.rules;

import math.expression.DifferenceExpression;
import math.expression.Expression;
import math.expression.Product;

/**
 * Moves the operand into the denominator, so n/d with operand k becomes n/(d·k).
 */
public class FractionNestRule extends AbstractRule {
    @Override
    protected boolean canApply(Expression expr, Expression operand) {
        return expr instanceof DifferenceExpression;
    }

    @Override
    protected Expression doRewrite(Expression expr, Expression operand) {
        DifferenceExpression fraction = (DifferenceExpression) expr;
        return new DifferenceExpression(fraction.getNumerator(), new Product(fraction.getDenominator(), operand));
    }
}
