package division;

import static org.junit.Assert.assertEquals;

import algebra.LinearFactor;
import algebra.Polynomial;
import org.junit.Test;

/**
 * Polynomial long division by x - r, which the division layouts and the limit topic rest on.
 */
public class PolynomialDivisionTest {

    @Test
    public void givesQuotientAndRemainder() {
        // (2x^3 - 3x + 1) : (x - 2) = 2x^2 + 4x + 5, remainder 11.
        PolynomialDivision division = new PolynomialDivision(new Polynomial('x', new int[]{1, -3, 0, 2}), new LinearFactor('x', 2));
        assertEquals(new Polynomial('x', new int[]{5, 4, 2}), division.quotient());
        assertEquals(11, division.remainder());
    }

    @Test
    public void exactDivisionByANegativeRootLeavesNoRemainder() {
        // (x^2 - 1) : (x + 1) = x - 1.
        PolynomialDivision division = new PolynomialDivision(new Polynomial('x', new int[]{-1, 0, 1}), new LinearFactor('x', -1));
        assertEquals(new Polynomial('x', new int[]{-1, 1}), division.quotient());
        assertEquals(0, division.remainder());
    }
}
