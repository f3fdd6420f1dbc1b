/*
 * Expands a two-term Sum raised to the constant 2 into a three-term Sum of the two squares and the
 * doubled cross product.
 */
package algebra.rules;

import math.expression.Constant;
import math.expression.Expression;
import math.expression.Product;
import math.expression.Square;
import math.expression.Sum;

public class ProductSquareRule extends AbstractRule {
    @Override
    protected boolean canApply(Expression expr, Expression operand) {
        // Sums with any other number of terms do not match, because doRewrite reads only the first
        // two operands.
        return operand.equals(new Constant(2)) && expr instanceof Sum && ((Sum) expr).getOperands().length == 2;
    }

    @Override
    protected Expression doRewrite(Expression expr, Expression operand) {
        Expression[] array = ((Sum) expr).getOperands();
        Expression a = array[0];
        Expression b = array[1];

        Square aSquare = new Square(a);
        Expression[] terms = {new Constant(2), a, b};
        Product twoTimesAB = new Product(terms);
        Square bSquare = new Square(b);

        Expression[] list = {aSquare, twoTimesAB, bSquare};
        // For (a + b) with exponent 2 this gives Square(a) + Product(2, a, b) + Square(b).
        return new Sum(list);
    }
}
