/*
 * Applies to any fraction operand and wraps the expression, together with that fraction's parts,
 * in a single Product.
 */
package algebra.rules;

import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Product;

public class FactorIntoSumRule extends AbstractRule {
    @Override
    protected boolean canApply(Expression expr, Expression operand) {
        return operand instanceof FractionExpression;
    }

    @Override
    protected Expression doRewrite(Expression expr, Expression operand) {
        FractionExpression sum = (FractionExpression) operand;
        // The result of getParts goes into the Product unchanged.
        return new Product(expr, sum.getParts());
    }
}
