/*
 * Divides a fraction further by the operand by folding the operand into a product in the
 * denominator.
 */
package algebra.rules;

import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Product;

public class FractionNestRule extends AbstractRule {
    @Override
    protected boolean canApply(Expression expr, Expression operand) {
        return expr instanceof FractionExpression;
    }

    @Override
    protected Expression doRewrite(Expression expr, Expression operand) {
        FractionExpression fraction = (FractionExpression) expr;
        // For n/d and operand k this yields n/(d*k), reusing the numerator as it is.
        return new FractionExpression(fraction.getNumerator(), new Product(fraction.getDenominator(), operand));
    }
}
