package generator;

import algebra.Polynomial;
import app.article.IntRange;

/**
 * Draws a polynomial in one variable of the given degree, each coefficient from the range and
 * the leading one from its own range (by default the same); the leading coefficient is drawn
 * again while it is zero, so the polynomial has the degree asked for.
 */
public class PolynomialGenerator {
    private final char variable;
    private final int degree;
    private final IntRange coefficientRange;
    private final IntRange leadingCoefficientRange;

    public PolynomialGenerator(char variable, int degree, IntRange coefficientRange) {
        this(variable, degree, coefficientRange, coefficientRange);
    }

    public PolynomialGenerator(char variable, int degree, IntRange coefficientRange,
            IntRange leadingCoefficientRange) {
        this.variable = variable;
        this.degree = degree;
        this.coefficientRange = coefficientRange;
        this.leadingCoefficientRange = leadingCoefficientRange;
    }

    public Polynomial generate() {
        // Index i holds the coefficient of the i-th power, so the leading coefficient sits at
        // index degree.
        int[] coefficients = new int[degree + 1];
        // Lower coefficients may be zero; only the leading one is drawn again.
        for (int i = 0; i < degree; i++)
            coefficients[i] = coefficientRange.randomValue();
        // leadingCoefficientRange must contain a nonzero value, or this loop never returns.
        do {
            coefficients[degree] = leadingCoefficientRange.randomValue();
        } while (coefficients[degree] == 0);
        return new Polynomial(variable, coefficients);
    }
}
