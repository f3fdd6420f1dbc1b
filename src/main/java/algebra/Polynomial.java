/*
 * Single-variable polynomial stored as integer coefficients indexed by degree, so the array length
 * is the degree plus one and the zero polynomial is the single coefficient 0. Operations return
 * new instances that keep a nonzero leading coefficient, which getDegree relies on. add and
 * multiply require both operands to use the same variable letter. Rendering goes term by term
 * through Monomial, and evaluation works over both ints and Fraction values.
 */
package algebra;

import app.article.LatexFormattable;
import com.google.common.base.Preconditions;
import app.util.NumberTheory;
import latex.Latex;

// Polynomial with a single variable
public class Polynomial implements LatexFormattable {
    private final char variable;

    // The coefficients, indexed by the degree of the term that they participate in
    // The last one is non-zero unless it is the only one
    private final int[] coefficients;

    // Preconditions: last coefficient should not be 0 (unless it is the only one), number of coefficients should be > 0
    public Polynomial(char variable, int[] coefficients) {
        Preconditions.checkNotNull(coefficients, "Coefficients array cannot be null.");

        Preconditions.checkArgument(coefficients.length > 0);
        // A single zero coefficient is the only allowed way to write the zero polynomial, and
        // isZero detects exactly that case.
        if (coefficients.length != 1)
            Preconditions.checkState(coefficients[coefficients.length - 1] != 0, "Last coefficient cannot be zero.");
    
        this.variable = variable;
        this.coefficients = coefficients;
    }

    @Override public String toLatex() {
        StringBuilder result = new StringBuilder();

        if (isZero())
            return "0";

        // Each term is rendered by a one-variable Monomial; a zero coefficient renders as an empty
        // string, so missing terms leave no gap, and a negative one brings its own minus sign.
        for (int i = getDegree(); i >= 0; i--) {
            // Don't add + to the first (actually the highest, the names are counter-intuitive)
            if (i != getDegree() && getCoefficient(i) > 0) 
                result.append("+");

            Monomial monomial = new Monomial(getCoefficient(i), new String[] { String.valueOf(getVariable()) },  new int[] { i });
            result.append(monomial.toLatex());
        }

        return result.toString();
    }

    public Polynomial add(Polynomial polynomial) {
        Preconditions.checkNotNull(polynomial);
        Preconditions.checkState(polynomial.variable == this.variable, "Adding a polynomial of different variable is not supported.");
        
        // The highest possible degree is Math.max(this.degree, polynomial.degree) 
        int newDegree = Math.max(this.getDegree(), polynomial.getDegree());

        // If the polynomials have equal degrees, the highest-order coefficients sum might be zero
        if (this.getDegree() == polynomial.getDegree())
            for (int i = newDegree; i > 0; i--)
                if (this.getCoefficient(i) == -polynomial.getCoefficient(i))
                    newDegree--;
                else
                    break;

        // Trimming stops at degree 0, so full cancellation leaves a constant: (x^2 + 3x + 1) +
        // (-x^2 - 3x + 2) drops degrees 2 and 1 and returns [3].
        int[] result = new int[newDegree + 1];

        // Each operand contributes only up to its own degree, so the shorter array is never
        // indexed past its end.
        for (int i = 0; i <= newDegree; i++) {
            result[i] = 0;

            if (this.getDegree() >= i)
                result[i] += this.getCoefficient(i);

            if (polynomial.getDegree() >= i)
                result[i] += polynomial.getCoefficient(i);
        }

        return new Polynomial(this.variable, result);
    }

    // Returns a string containing the polynomial in LaTeX, but for the variable token, it substitutes a value
    // (e.g. x + 5 with the value 7 gives 7+5)
    public String toLatexWithValue(int val) {
        StringBuilder result = new StringBuilder();

        if (getDegree() == 0 && coefficients[0] == 0)
            return "0";

        // Terms from the top degree down to 1 are written with the value in place of the variable,
        // zero terms are skipped, and the constant is appended after the loop.
        for (int i = getDegree(); i > 0; i--) {
            if (coefficients[i] == 0)
                continue;
            if (i != getDegree() && coefficients[i] > 0)
                result.append("+");

            // A coefficient of 1 prints just the value, passed through Latex.intOrParenthesized
            // except on a leading term of degree at most 1. Other coefficients print as a product
            // with \cdot, and -1 prints as a minus sign.
            if (coefficients[i] == 1)
                if (i == getDegree() && i <= 1)
                    result.append(val);
                else
                    result.append(Latex.intOrParenthesized(val));
            else if (Math.abs(coefficients[i]) != 1) {
                result.append(coefficients[i]);
                result.append(" \\cdot ");
                result.append(Latex.intOrParenthesized(val));
            } else if (coefficients[i] == -1) {
                result.append("-");
                result.append(Latex.intOrParenthesized(val));
            }
            // Degree 1 needs no exponent; higher degrees get ^{i} after the rendered value.
            if (i != 1) {
                result.append("^{");
                result.append(i);
                result.append("}");
            }
        }

        if (coefficients[0] != 0) {
            if (getDegree() != 0 && coefficients[0] > 0)
                result.append("+");

            result.append(coefficients[0]);
        }

        return result.toString();
    }

    public int getCoefficient(int i) {
        return coefficients[Preconditions.checkElementIndex(i, coefficients.length)];
    }

    public int getDegree() {
        return coefficients.length - 1;
    }

    // Returns true if the two polynomials have equal variables and coefficients arrays
    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;

        if (!(obj instanceof Polynomial))
            return false;

        if (obj == this)
            return true;

        Polynomial polynomial = (Polynomial) obj;

        if (this.variable != polynomial.variable)
            return false;

        if (this.coefficients.length != polynomial.coefficients.length)
            return false;

        for (int i = 0; i < coefficients.length; i++)
            if (this.coefficients[i] != polynomial.coefficients[i])
                return false;

        return true;
    }

    // Returns the derivative of the polynomial
    public Polynomial derivative() {
        if (getDegree() == 0)
            return new Polynomial(this.variable, new int[] { 0 });

        int[] derivativeCoefficients = new int[getDegree()];

        // The power rule shifts each coefficient down one degree: 3x^2 + 2x + 5, stored as [5, 2,
        // 3], gives [2, 6], which is 6x + 2.
        for (int i = 0; i <= getDegree() - 1; i++)
            derivativeCoefficients[i] = getCoefficient(i + 1) * (i + 1);

        return new Polynomial(this.variable, derivativeCoefficients);
    }

    public int getTermCount() {
        int result = 0;

        for (int i = 0; i <= getDegree(); i++)
            if (coefficients[i] != 0)
                result++;

        return result;
    }

    public int evaluate(int val) {
        int result = 0;

        // Sums each coefficient times val^i in int arithmetic: x^2 - 1 at 3 gives -1 + 0 + 9 = 8.
        for (int i = 0; i <= getDegree(); i++)
            result += coefficients[i] * NumberTheory.power(val, i);

        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;

        result = prime * result + variable;
        return prime * result + java.util.Arrays.hashCode(coefficients);
    }

    public Fraction evaluateAt(Fraction val) {
        Preconditions.checkNotNull(val);

        Fraction result = new Fraction(0, 1);

        // Works in exact fractions, but Fraction.add does not reduce: 2x at 1/2 ends as 2/2, and
        // reduce() turns that into 1/1.
        for (int i = 0; i <= getDegree(); i++)
            result = result.add(new Fraction(coefficients[i], 1).multiply(val.pow(i)));

        return result;
    }

    public char getVariable() {
        return variable;
    }

    public boolean isZero() {
        if (getDegree() == 0 && getCoefficient(0) == 0)
            return true;
        else
            return false;
    }

    // Returns the product of the two multiplied polynomials
    public Polynomial multiply(Polynomial polynomial) {
        Preconditions.checkNotNull(polynomial);
        Preconditions.checkState(polynomial.variable == this.variable, "Multiplication by polynomial of different variable is not supported.");

        // A zero operand returns the zero polynomial directly, because the general product would
        // end with a zero leading coefficient and fail the constructor check.
        if (this.isZero() || polynomial.isZero())
            return new Polynomial(this.getVariable(), new int[] { 0 });

        // Degrees add, so a degree 2 polynomial times a degree 1 polynomial has 4 coefficients.
        int[] result = new int[this.getDegree() + polynomial.getDegree() + 1];

        for (int i = 0; i < this.getDegree() + polynomial.getDegree(); i++)
            result[i] = 0;

        // Each pair of terms adds its coefficient product into the slot for the summed degree: (x
        // + 1)(x - 1) gives [-1, 0, 1].
        for (int i = 0; i <= this.getDegree(); i++)
            for (int j = 0; j <= polynomial.getDegree(); j++)
                result[i + j] += this.getCoefficient(i) * polynomial.getCoefficient(j);

        return new Polynomial(this.variable, result);
    }
}
