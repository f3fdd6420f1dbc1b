/*
 * Holds a polynomial whose coefficients are symbolic expressions, indexed from the power 0 up to
 * the degree, and writes it as LaTeX in three ways: plainly, with an integer put in for the
 * variable, and as the list of terms evaluated at a point. The array constructor rejects an empty
 * array, a zero last coefficient when there is more than one coefficient, and any coefficient that
 * is not already collapsed. taylorTerm computes one coefficient times the point raised to its
 * power, and both taylorShift and formatTaylorShift are built on it. integral returns a new
 * instance and leaves this one unchanged.
 */
package algebra;

import app.article.LatexFormattable;
import app.util.NumberTheory;
import latex.Latex;
import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Product;
import math.expression.Subtraction;
import math.expression.Sum;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * Polynomial class represents an n degree polynomial.
 * Starting from the absolute coefficient and ending with the leading coefficient.
 * The leading coefficient cannot be zero, unless it's a zero function.
 */
public class ExpressionPolynomial implements LatexFormattable {
    /**
     * The variable used to describe this polynomial.
     */
    private final char variable;
    /**
     * The array with polynomial's coefficients.
     */
    private final Expression[] coefficients;

    /**
     * Wraps each integer coefficient in a Constant, taking the degree from the given polynomial;
     * this path does not run the checks of the array constructor.
     */
    public ExpressionPolynomial(Polynomial polynomial) {
        Preconditions.checkNotNull(polynomial);
        Expression[] coefficients = new Expression[polynomial.getDegree() + 1];
        for (int i = 0; i < polynomial.getDegree() + 1; i++) {
            coefficients[i] = new Constant(polynomial.getCoefficient(i));
        }
        this.variable = polynomial.getVariable();
        this.coefficients = coefficients;
    }

    /**
     * Returns the collapsed product of the coefficient at this power and x0 raised to the power;
     * for coefficient 3, x0 = 2 and power 2, it collapses the product of 3 and the constant 4.
     * When x0 is 0 and the power is positive, it returns 0 at once without building the product.
     */
    private Expression taylorTerm(int x0, int power) {
        if (x0 == 0 && power != 0) {
            return new Constant(0);
        }
        return (new Product(coefficients[power], new Constant(NumberTheory.power(x0, power)))).collapse();
    }

    @Override
    public String toLatex() {
        StringBuilder result = new StringBuilder();
        // Without this early return, the loop would skip the only, zero, term and return an empty
        // string.
        if (isZero()) {
            return "0";
        }
        for (int i = getDegree(); i >= 0; i--) {
            Expression coefficient = getCoefficient(i);
            if (coefficient.equals(new Constant(0))) {
                continue;
            }
            // Negative coefficients bring their own minus sign through toLatex, so a plus sign is
            // added only before later terms that are not negative.
            if (i != getDegree() && !coefficient.isNegative()) { // if not leading monomial, plus sign.
                result.append("+");
            }
            // The constant term is always written in full, so a coefficient of 1 or -1 still shows
            // its digit there.
            if (i == 0) {
                result.append(coefficient.toLatex());
            } else {
                // Sums and subtractions are put in parentheses so that the whole of the
                // coefficient multiplies the variable; for other coefficients, 1 is left out and
                // -1 becomes a bare minus sign.
                if (!(coefficient instanceof Sum) && !(coefficient instanceof Subtraction)) {
                    if (coefficient.equals(new Constant(-1))) { // -1 implied
                        result.append("-");
                    } else if (!coefficient.equals(new Constant(1))) { // not 1
                        result.append(coefficient.toLatex());
                    }
                } else {
                    result.append(Latex.parenthesize(coefficient.toLatex()));
                }
                result.append(variable);
                if (i != 1) {
                    result.append("^{");
                    result.append(i);
                    result.append("}");
                }
            }
        }
        return result.toString();
    }

    /**
     * Writes the polynomial with the integer value in place of the variable, as "coefficient \cdot
     * value^{i}" for each non-zero term, highest power first; the constant term is handled after
     * the loop.
     */
    public String formatIndexed(int value) {
        StringBuilder builder = new StringBuilder();
        for (int i = getDegree(); i > 0; i--) {
            if (coefficients[i].equals(new Constant(0))) {
                continue;
            }
            if (i != getDegree() && !coefficients[i].isNegative()) { // if not leading term, we append plus prefix.
                builder.append("+");
            }
            // A coefficient of 1 writes only the value, and the value is left unwrapped only when
            // it is the leading term of degree at most 1.
            if (coefficients[i].equals(new Constant(1))) {
                if (i == getDegree() && i <= 1) {
                    builder.append(value);
                } else {
                    builder.append(Latex.intOrParenthesized(value));
                }
            } else if (coefficients[i].equals(new Constant(1)) || coefficients[i].equals(new Constant(-1))) {
                if (coefficients[i].equals(new Constant(-1))) {
                    builder.append("-");
                    builder.append(Latex.intOrParenthesized(value));
                }
            } else {
                builder.append(coefficients[i].toLatex());
                builder.append(" \\cdot ");
                builder.append(Latex.intOrParenthesized(value));
            }
            if (i != 1) {
                builder.append("^{");
                builder.append(i);
                builder.append("}");
            }
        }
        // The constant term takes a plus sign only if higher terms exist and it is not negative;
        // for coefficients [5, -1, 3] and value 2, the output is the term for 3 with the power 2,
        // then a minus sign and the value, then a plus sign and the LaTeX of 5.
        if (!coefficients[0].equals(new Constant(0))) {
            if (getDegree() != 0 && !coefficients[0].isNegative()) {
                builder.append("+");
            }
            builder.append(coefficients[0].toLatex());
        }
        return builder.toString();
    }

    /**
     * Writes each term evaluated at x0, highest power first, and skips zero terms; if every term
     * is zero, it writes "0".
     */
    public String formatTaylorShift(int x0) {
        StringBuilder result = new StringBuilder();
        for (int i = getDegree(); i >= 0; i--) {
            Expression term = taylorTerm(x0, i);
            if (term.equals(new Constant(0))) { // don't write zero terms
                continue;
            }
            // For the constant term, the plus sign depends only on whether some text has already
            // been written, not on the sign of the term.
            if (i != 0 && i != getDegree() && !term.isNegative() || i == 0 && !result.toString().equals("")) {
                result.append("+");
            }
            result.append(term.toLatex());
        }
        if (result.toString().equals("")) {
            result.append("0");
        }
        return result.toString();
    }

    /**
     * checkElementIndex throws IndexOutOfBoundsException for any power outside 0 to the degree.
     */
    public Expression getCoefficient(int power) {
        return coefficients[Preconditions.checkElementIndex(power, coefficients.length)];
    }

    /**
     * @return the highest power of the variable - the last power in the coefficient array.
     */
    public int getDegree() {
        // The constructors keep at least one coefficient, so the degree is never negative.
        return coefficients.length - 1;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (!(object instanceof ExpressionPolynomial)) {
            return false;
        }
        if (object == this) {
            return true;
        }

        ExpressionPolynomial other = (ExpressionPolynomial) object;

        if (variable != other.variable) {
            return false;
        }

        if (this.coefficients.length != other.coefficients.length) {
            return false;
        }

        for (int i = 0; i < coefficients.length; i++) {
            if (!coefficients[i].equals(other.coefficients[i])) {
                return false;
            }
        }

        return true;
    }

    public ExpressionPolynomial integral() {
        // The zero polynomial is returned as it is, because building [0, 0] would fail the rule
        // that the last coefficient is not zero.
        if (isZero()) {
            return this;
        }
        int degree = getDegree();
        // The new array is one longer, with a constant of integration of 0 and each coefficient
        // divided by its new power; a coefficient of 3 at the power 2 becomes 3/3 at the power 3,
        // collapsed so that the constructor accepts it.
        Expression[] coefficients = new Expression[degree + 2];
        coefficients[0] = new Constant(0);
        for (int i = 1; i <= getDegree() + 1; i++) {
            coefficients[i] = (new FractionExpression(getCoefficient(i - 1), i)).collapse();
        }
        return new ExpressionPolynomial(variable, coefficients);
    }

    public int countNonZeroTerms() {
        int result = 0;
        for (int i = 0; i <= getDegree(); i++) {
            if (coefficients[i].equals(new Constant(0))) {
                continue;
            }
            result++;
        }
        return result;
    }

    /**
     * @param x0 the value of the variable.
     * @return the sum of the polynomial's terms evaluated at x0.
     */
    public Expression taylorShift(int x0) {
        // Keeps zero terms as well, and lets the collapse of the Sum fold everything into a single
        // expression.
        Expression[] result = new Expression[getDegree() + 1];
        for (int i = 0; i <= getDegree(); i++) {
            result[i] = taylorTerm(x0, i);
        }
        return (new Sum(result)).collapse();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + variable;
        result = prime * result + Arrays.hashCode(coefficients);
        return result;
    }

    public boolean isZero() {
        // Only a single collapsed coefficient equal to 0 counts as zero; any higher degree returns
        // false.
        Expression lastCoefficient = coefficients[coefficients.length - 1].collapse();
        return getDegree() == 0 && lastCoefficient.equals(new Constant(0));
    }

    /**
     * Constructs a new polynomial with the given coefficient array.
     * @param coefficients the first coefficient is at x^0, the second at x^1, ..., the last at x^n, where n is degree.
     * @throws IllegalArgumentException if some coefficients are not collapsed, or if the last coefficient is 0, unless it's the zero polynomial.
     */
    public ExpressionPolynomial(char variable, Expression[] coefficients) {
        Preconditions.checkNotNull(coefficients, "Coefficients array cannot be null.");
        Preconditions.checkArgument(coefficients.length > 0);
        // A one-element array may hold 0, which is the zero polynomial; longer arrays need a last
        // coefficient that does not collapse to 0.
        if (coefficients.length != 1) {
            Preconditions.checkArgument(!coefficients[coefficients.length - 1].collapse().equals(new Constant(0)), "Last coefficient cannot be zero.");
        }
        for (Expression coefficient : coefficients) {
            Preconditions.checkArgument(coefficient.isCollapsed(), "Some coefficients are not fully collapsed.");
        }
        this.variable = variable;
        // The caller's array is stored as it is, without a copy.
        this.coefficients = coefficients;
    }

}
