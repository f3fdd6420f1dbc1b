/*
 * Stores the integer coefficients of a linear equation in x and y, formats them as LaTeX, and
 * compares equations by all three values. Several getters are aliases: getA, getXCoefficient and
 * getCoefficientX all return a, the three y getters all return b, and getC and getConstant both
 * return c.
 */
package algebra;

import app.article.LatexFormattable;
import latex.Latex;

/**
 * The linear equation a·x + b·y = c with integer coefficients.
 */
public class LinearEquation implements LatexFormattable {
    private final int a;
    private final int b;
    private final int c;

    public LinearEquation(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public int getA() {
        return a;
    }

    public int getB() {
        return b;
    }

    public int getC() {
        return c;
    }

    public int getXCoefficient() {
        return a;
    }

    public int getYCoefficient() {
        return b;
    }

    public int getCoefficientX() {
        return a;
    }

    public int getCoefficientY() {
        return b;
    }

    public int getConstant() {
        return c;
    }

    /**
     * E.g. 2x - y = 3; with both coefficients 0 the left side is 0.
     */
    @Override public String toLatex() {
        // The y term is passed a == 0, so how it is written depends on whether an x term comes
        // before it.
        String left = Latex.term(a, true, "x") + Latex.term(b, a == 0, "y");
        return (left.isEmpty() ? "0" : left) + " = " + c;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LinearEquation))
            return false;
        LinearEquation that = (LinearEquation) obj;
        return a == that.a && b == that.b && c == that.c;
    }

    @Override
    public int hashCode() {
        // Equal fields give equal hashes, as equals needs. For example, (2, -1, 3) gives 31 * (62
        // - 1) + 3 = 1894.
        return 31 * (31 * a + b) + c;
    }
}
