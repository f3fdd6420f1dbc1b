/*
 * Both arguments must be fractions, and the result is expr minus operand as one
 * FractionExpression.
 */
package algebra.rules;

import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Product;
import math.expression.Subtraction;

/**
 * Combines two fractions into one over a shared or cross-multiplied denominator.
 */
public class FractionDivideRule extends AbstractRule {
    @Override
    protected boolean canApply(Expression expr, Expression operand) {
        return expr instanceof FractionExpression && operand instanceof FractionExpression;
    }

    @Override
    protected Expression doRewrite(Expression expr, Expression operand) {
        FractionExpression a = (FractionExpression) expr;
        FractionExpression b = (FractionExpression) operand;

        // Denominators are compared with equals, and a match keeps the denominator, so a/d and b/d
        // give (a - b)/d.
        if (a.getDenominator().equals(b.getDenominator())) {
            return new FractionExpression(new Subtraction(a.getNumerator(), b.getNumerator()), a.getDenominator());
        }
        // Otherwise the fractions are cross-multiplied, so a/c and b/d give (a*d - b*c)/(c*d),
        // with no common factors removed.
        return new FractionExpression(new Subtraction(new Product(a.getNumerator(), b.getDenominator()), new Product(b.getNumerator(), a.getDenominator())), new Product(a.getDenominator(), b.getDenominator()));
    }
}
