package division;

import algebra.LinearFactor;
import algebra.Polynomial;

/**
 * Long division of a polynomial by a linear factor x - r, done the synthetic way: each quotient
 * coefficient is the dividend coefficient above it plus r times the quotient coefficient before it.
 */
public class PolynomialDivision {

    private final Polynomial dividend;
    private final LinearFactor divisor;
    private final Polynomial quotient;
    private final int remainder;

    public PolynomialDivision(Polynomial dividend, LinearFactor divisor) {
        this.dividend = dividend;
        this.divisor = divisor;
        final int degree = dividend.getDegree();
        final int root = divisor.root();
        // A constant dividend leaves the zero quotient and itself as the remainder.
        final int[] coefficients = new int[Math.max(degree, 1)];
        int carry = 0;
        // Runs from the leading coefficient down. For x^2 - 3x + 2 divided by x - 1 (root 1), the
        // carries are 1, then -3 + 1 = -2, so the quotient is x - 2.
        for (int i = degree; i >= 1; --i) {
            carry = dividend.getCoefficient(i) + carry * root;
            coefficients[i - 1] = carry;
        }
        this.quotient = new Polynomial(dividend.getVariable(), coefficients);
        // The last carry times the root completes the remainder: 2 + (-2)(1) = 0, so x - 1 divides
        // evenly.
        this.remainder = dividend.getCoefficient(0) + carry * root;
    }

    public Polynomial dividend() {
        return dividend;
    }

    public LinearFactor divisor() {
        return divisor;
    }

    public Polynomial quotient() {
        return quotient;
    }

    public int remainder() {
        return remainder;
    }
}
