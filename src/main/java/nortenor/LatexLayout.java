package nortenor;

import com.google.common.base.Preconditions;
import algebra.LinearFactor;
import algebra.Polynomial;
import latex.Latex;
import division.PolynomialDivision;

/** Class for rendering polynomial division into LaTeX */
public abstract class LatexLayout {
    /**
     * Renders term in the form variable [+|-] k according to the offset value changing sign
     * @param variable variable to be rendered
     * @param offset the offset, negative values write as "+" positive values as "-"
     * @return rendered offset
     */
    protected static String formatTermOffset(char variable, int offset) {
        // Writes the divisor as x minus root, so the sign is flipped: root 2 gives "x-2", and root
        // -3 gives "x+3".
        String v = "";
        v += variable;
        if(offset < 0) {
            v += "+";
            // Negating Integer.MIN_VALUE leaves it negative, so that one value would print as
            // "+-2147483648".
            v += -offset;
        } else {
            v += "-";
            v += offset;
        }
        return v;
    }

    /**
     * Renders polynomial into LaTeX format
     * @param polynomial polynomial to render
     * @param aligned align columns
     * @return rendered polynomial
     */
    protected static String formatPolynomial(final Polynomial polynomial, final boolean aligned) {
        String v = "";
        // Goes from the highest degree down, and writes every coefficient, zeros too, so each
        // degree keeps its own column.
        for (int i = polynomial.getDegree(); i >= 0; --i) {
            // When aligned, a && goes before every term except the leading one, giving one column
            // per degree.
            if (aligned && polynomial.getDegree() != i) {
                v += " && ";
            }
            v += formatTerm(
                            polynomial.getCoefficient(i),
                            polynomial.getVariable(),
                            i,
                            i == polynomial.getDegree());
        }
        return v;
    }

    /**
     * Renders term in the form ax^k
     * @param coefficient coefficient a
     * @param variable variable (ie. x)
     * @param degree degree  k
     * @param leading leading term will not contain plus sign
     * @return rendered latex term
     */
    protected static String formatTerm(int coefficient, char variable, int degree, boolean leading) {
        String v = "";
        // Only non-leading non-negative coefficients get an explicit "+"; negative ones carry
        // their own minus sign.
        if (!leading && coefficient >= 0) {
            v += "+";
        }
        v += coefficient;
        v += Latex.powerOfChar(variable, degree);
        return v;
    }

    /**
     * Renders row of quotient products to be subtracted from the polynomial
     * @param division polynomial division
     * @param degree row index
     * @return rendered row
     */
    protected String formatSubtractionRow(final PolynomialDivision division, int degree) {
        String row = "";
        // Pads one empty cell for each quotient degree above the current one, so the row is
        // shifted under its column.
        for (int j = division.quotient().getDegree(); j > degree; --j) {
            row += " \\ && ";
        }
        // Shows the product of quotient coefficient and divisor, negated for subtraction: the
        // leading part is -q·x^(degree+1).
        row += formatTerm(-1 * division.quotient().getCoefficient(degree), division.dividend().getVariable(), degree + 1, true);
        row += " && ";
        // The second part is q·root·x^degree, the sign change of -q·(-root).
        row += formatTerm(division.quotient().getCoefficient(degree) * division.divisor().root(), division.dividend().getVariable(), degree, false);
        return row;
    }

    /**
     * Renders polynomial equation after subtraction of quotient parts from base polynomial
     * @param division polynomial division
     * @param degree row index
     * @return rendered latex equation
     */
    protected String formatRemainderRow(final PolynomialDivision division, int degree) {
        String row = "";
        // Pads one more cell than the subtraction row because the remainder starts a degree lower.
        for (int j = division.quotient().getDegree(); j > degree - 1; --j) {
            row += " \\ && ";
        }
        // The new coefficient is the dividend coefficient plus q·root, e.g. dividend coefficient
        // -3, q 1 and root 2 give -1.
        row += formatTerm(
                        division.dividend().getCoefficient(degree) + division.quotient().getCoefficient(degree) * division.divisor().root(), division.dividend().getVariable(), degree, true);
        // At degree 0 there is no lower dividend term to bring down, so the row ends with the
        // remainder alone.
        if (degree > 0) {
            row += " && ";
            row += formatTerm(division.dividend().getCoefficient(degree - 1), division.dividend().getVariable(), degree - 1, false);
        }
        return row;
    }

    /**
     * Renders the divisor in the form variable minus root
     * @param division polynomial division
     * @return symbol to represent divisor
     */
    protected String formatDivisorSign(final PolynomialDivision division) {
        return formatTermOffset(division.dividend().getVariable(), division.divisor().root());
    }

    /**
     * Renders polynomial division into LaTeX format
     * @param division polynomial division to render
     * @return rendered LaTeX equation
     */
    public String toLatex(final PolynomialDivision division) {
        // Always renders the full solution, step 4.
        return render(java.util.Objects.requireNonNull(division), 4);
    }

    /**
     * Renders polynomial division using absolute layout
     * @param division polynomial division to render
     * @param progress step of rendering 0-4
     * @return rendered latex equation
     */
    protected abstract String render(final PolynomialDivision division, int progress);

    /**
     * Get column count of alignat tag
     * @param division division to find
     * @return required column count
     */
    protected int columnCount(final PolynomialDivision division) {
        // Four columns more than the dividend degree leave room for the divisor, the delimiter and
        // the quotient cells.
        return division.dividend().getDegree() + 4;
    }

    protected PolynomialDivision sampleDivision() {
        // Coefficients are listed as passed to Polynomial, and the divisor is built with root 2.
        Polynomial dividend = new Polynomial('x', new int[]{1, -3, 0, 2});
        LinearFactor divisor = new LinearFactor('x', 2);
        return new PolynomialDivision(dividend, divisor);
    }

    public String toLatexStep(int step) {
        // Renders the fixed sample division at a preview step; the step is limited by the bound 5.
        return render(sampleDivision(), Math.min(step, 5));
    }
}
