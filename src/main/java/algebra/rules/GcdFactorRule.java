package algebra.rules;

import com.google.common.base.Preconditions;
import app.util.NumberTheory;
import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.Product;
import math.expression.Subtraction;
import math.expression.Sum;

/**
 * Divides both terms of a two-term sum or subtraction and the constant divisor by the greatest
 * common divisor of their leading coefficients.
 */
public class GcdFactorRule extends AbstractRule {
    
    // Compute the GCD of the coefficients of both terms and the divisor
    private Constant gcdOf(Expression a, Expression b, Expression c) {
        // Absolute values keep the result positive; for 6x + 9 over 12, gcd(6, 9) = 3.
        int gcdab = NumberTheory.gcd2(Math.abs(contentGcd(a)), Math.abs(contentGcd(b)));
        // Continuing, gcd(3, 12) = 3, so the result becomes (2x + 3) over 4.
        int gcdabc = NumberTheory.gcd2(gcdab, Math.abs(contentGcd(c)));
        return new Constant(gcdabc);
    }

    // Extract the numerical coefficient of a term
    private int contentGcd(Expression expr) {

        // A bare constant is its own coefficient, sign included; callers take the absolute value.
        if (expr instanceof Constant) {
            return ((Constant) expr).value();
        } else if (expr instanceof Product) {

            // Only consider explicit constant coefficients
            Expression[] factors = ((Product) expr).getOperands();
            // Factors are scanned in order, and nested products and negations are searched
            // recursively.
            for (Expression factor : factors) {
                // Return the first factor coefficient other than 1
                int g = contentGcd(factor);
                // A factor yielding 1 counts as having no coefficient, so the scan moves on to the
                // next factor.
                if (g != 1) return g;
            }
        } else if (expr instanceof NegateExpression) {
            // Negation is looked through, so the coefficient of -6x is 6.
            return contentGcd(((NegateExpression) expr).getOperand());
        }

        // Default coefficient
        return 1;
    }

    @Override
    protected boolean canApply(Expression expr, Expression divisor) {
        // Check if the divisor is a constant
        if (!(divisor instanceof Constant)) {
            // The reduction needs a numeric divisor to take the divisor's coefficient from.
            return false;
        }

        // Check if the dividing expression is a sum or subtraction of two elements
        if ((expr instanceof Sum && ((Sum) expr).getOperands().length == 2) ||
            expr instanceof Subtraction) {
            // Sums must have exactly two operands, but subtractions are accepted without a count
            // check.
            return true;
        }

        return false;
    }

    @Override
    protected Expression doRewrite(Expression expr, Expression divisor) {
        // Extract the two operands
        Expression a, b;
        if (expr instanceof Sum) {
            Sum sum = (Sum) expr;
            a = sum.getOperands()[0];
            b = sum.getOperands()[1];
        } else {
            Subtraction sub = (Subtraction) expr;
            a = sub.getMinuend();
            b = sub.getSubtrahend();
        }

        // Compute the GCD of the coefficients of the terms
        Constant gcd = gcdOf(a, b, divisor);

        // If GCD is 1, no factorization possible
        if (gcd.equals(new Constant(1))) {
            // With a common divisor of 1, the quotient is rebuilt unchanged as a plain difference
            // expression.
            return new FractionExpression(expr, divisor);
        }

        // Create a new expression with the reduced coefficients
        Expression innerExpr;
        if (expr instanceof Sum) {
            innerExpr = new Sum(
                new FractionExpression(a, gcd).simplify(),
                new FractionExpression(b, gcd).simplify());
        } else {
            innerExpr = new Subtraction(
                new FractionExpression(a, gcd).simplify(),
                new FractionExpression(b, gcd).simplify());
        }

        // The divisor is reduced too; for a divisor of 12 and a gcd of 3 this leaves 4.
        Expression divisorRemainder = new FractionExpression(divisor, gcd).simplify();
        if (divisorRemainder.equals(new Constant(1))) {
            // A divisor reduced to 1 leaves just the reduced sum, with no wrapping quotient.
            return innerExpr;
        }
        return new FractionExpression(innerExpr, divisorRemainder);
    }
}
