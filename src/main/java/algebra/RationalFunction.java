package algebra;

import app.article.LatexFormattable;
import latex.Latex;
import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import com.google.common.base.Preconditions;

/**
 * A rational function is a ratio of two polynomials, the denominator being non-zero.
 * Both polynomials must have the same variable.
 */
public class RationalFunction implements LatexFormattable {
    /**
     * Numerator is the polynomial above the fraction bar.
     */
    private final Polynomial numerator;
    /**
     * Denominator is the polynomial below the fraction bar.
     */
    private final Polynomial denominator;

    /**
     * Constructs a new rational function from the given numerator and denominator.
     * 
     * If denominator is zero polynomial, instance cannot be constructed.
     * @param numerator a non-null polynomial that is above the fraction bar.
     * @param denominator a non-null polynomial that is below the fraction bar.
     */
    public RationalFunction(Polynomial numerator, Polynomial denominator) {
        Preconditions.checkNotNull(numerator);
        Preconditions.checkNotNull(denominator);
        // The numerator and denominator must share one variable, because getVariable reports only
        // the numerator's.
        Preconditions.checkArgument(numerator.getVariable() == denominator.getVariable()); // same variable
        // Only a degree-0 denominator is checked for zero; this assumes a polynomial of higher
        // degree cannot be the zero polynomial.
        if (denominator.getDegree() == 0) {
            Preconditions.checkArgument(denominator.getCoefficient(0) != 0); // zero polynomial
        }
        this.numerator = numerator;
        this.denominator = denominator;
    }
    
    @Override
    public String toLatex() {
        return Latex.fraction(numerator.toLatex(), denominator.toLatex());
    }
    
    public Polynomial getDenominator() {
        return denominator;
    }
    
    /**
     * Calculates the limit of this fraction, as the variable goes to infinity.
     * The degree of the numerator must be lower or equal to the degree of the denominator.
     * @return 0 if numerator is of a lower degree, a ratio of the leading coefficients otherwise.
     */
    public Expression limitAtInfinity() {
        // Only finite limits are handled; a higher-degree numerator is rejected as a state error.
        Preconditions.checkState(numerator.getDegree() <= denominator.getDegree());
        if (numerator.getDegree() == denominator.getDegree()) {
            int numeratorLeading = numerator.getCoefficient(numerator.getDegree());
            int denominatorLeading = denominator.getCoefficient(denominator.getDegree());
            // With equal degrees the limit is the ratio of the leading coefficients. For example,
            // (2x+1)/(4x) gives 1/2.
            return new FractionExpression(numeratorLeading, denominatorLeading).collapse();
        }

        return new Constant(0);
    }

    public Polynomial getNumerator() {
        return numerator;
    }

    /**
     * Calculates the ratio of the values of numerator and denominator. 
     * @param power the value of the variable, at which both numerator and denominator are evaluated.
     * @return an expression that is the result of the ratio.
     * @throws IllegalArgumentException if the denominator evaluates to 0 at the given value.
     */
    public Expression coefficientRatio(int power) {
        // The parameter is the value of x, despite its name; both polynomials are evaluated at it
        // in int arithmetic.
        int numerator = this.numerator.evaluate(power);
        int denominator = this.denominator.evaluate(power);

        if (denominator == 0) {
            throw new IllegalArgumentException();
        }

        return new FractionExpression(numerator, denominator).collapse();
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (!(object instanceof RationalFunction)) {
            return false;
        }
        if (object == this) {
            return true;
        }
        RationalFunction other = (RationalFunction) object;
        // Equality compares the numerator and denominator structurally, so 2x/2 and x/1 are not
        // equal.
        return numerator.equals(other.numerator) && denominator.equals(other.denominator);
    }

    public char getVariable() {
        return numerator.getVariable();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + numerator.hashCode();
        result = prime * result + denominator.hashCode();
        return result;
    }
    
}
