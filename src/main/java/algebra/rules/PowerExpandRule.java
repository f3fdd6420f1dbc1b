/*
 * Expands a subtraction raised to the constant 2 into the square-of-difference form, built from
 * Square and Product nodes.
 */
package algebra.rules;

import math.expression.Constant;
import math.expression.Expression;
import math.expression.Product;
import math.expression.Square;
import math.expression.Subtraction;
import math.expression.Sum;

public class PowerExpandRule extends AbstractRule {
    @Override
    protected boolean canApply(Expression expr, Expression operand) {
        // Only the exact constant 2 matches under equals, and other exponents are left unmatched.
        return (operand.equals(new Constant(2)) && expr instanceof Subtraction);
    }

    @Override
    protected Expression doRewrite(Expression expr, Expression operand) {
        Subtraction subtraction = (Subtraction) expr;
        Expression a = subtraction.getMinuend();
        Expression b = subtraction.getSubtrahend();

        Square aSquare = new Square(a);
        Expression[] terms = {new Constant(2), a, b};
        Product aTimesB = new Product(terms);

        Subtraction aSquaredMinusAB = new Subtraction(aSquare, aTimesB);
        Square bSquare = new Square(b);

        // For (a - b) with exponent 2 the tree is (Square(a) - Product(2, a, b)) + Square(b).
        return new Sum(aSquaredMinusAB, bSquare);
    }
}
