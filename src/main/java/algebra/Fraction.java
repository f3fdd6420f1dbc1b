/*
 * Immutable integer fraction whose constructor requires a positive denominator, so the sign always
 * sits in the numerator and isNegative only inspects it. Arithmetic returns new fractions that are
 * not reduced, and reduce divides both parts by their gcd. equals compares the raw fields, so 1/2
 * and 2/4 differ, and isReducible relies on exactly that gap.
 */
package algebra;

import app.article.LatexFormattable;
import com.google.common.base.Preconditions;
import app.util.NumberTheory;
import latex.Latex;

public class Fraction implements LatexFormattable {
    private final int numerator;
    private final int denominator;

    public Fraction(int numerator, int denominator) {
        // A zero or negative denominator throws IllegalArgumentException, and this is also how
        // dividing by a zero fraction fails inside divide.
        Preconditions.checkArgument(denominator > 0);

        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override public String toLatex() {
        StringBuilder result = new StringBuilder();

        if (isNegative())
            result.append("-");

        // The sign is printed on its own, so -3/4 becomes a minus followed by the fraction of 3
        // over 4.
        result.append(Latex.fraction(String.valueOf(Math.abs(numerator)), String.valueOf(denominator)));

        return result.toString();
    }

    public Fraction add(Fraction fraction) {
        Preconditions.checkNotNull(fraction);

        // Each numerator is scaled to the lcm: 1/4 + 1/6 gives lcm 12 and 3 + 2, so 5/12, while
        // 1/2 + 1/2 gives 2/2 rather than 1/1.
        int commonDenominator = NumberTheory.lcm(denominator, fraction.denominator);
        return new Fraction(numerator * commonDenominator / denominator +
                fraction.numerator * commonDenominator / fraction.denominator, commonDenominator);
    }

    public int getDenominator() {
        return denominator;
    }

    public int getNumerator() {
        return numerator;
    }

    public boolean isNegative() {
        return numerator < 0;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;

        if (!(that instanceof Fraction))
            return false;

        if (that == this)
            return true;

        Fraction fraction = (Fraction) that;

        return numerator == fraction.numerator && denominator == fraction.denominator;
    }

    public boolean isReducible() {
        return !reduce().equals(this);
    }

    public Fraction multiply(Fraction fraction) {
        Preconditions.checkNotNull(fraction);

        int signum = isNegative() == fraction.isNegative() ? 1 : -1;

        int numerator = signum * Math.abs(this.numerator) * Math.abs(fraction.numerator);
        int denominator = this.denominator * fraction.denominator;

        return new Fraction(numerator, denominator);
    }

    public Fraction pow(int degree) {
        if (numerator == 0 && degree < 0)
            throw new IllegalArgumentException("Cannot calculate negative power of zero");

        if (degree == 0) {
            return new Fraction(1, 1);
        } else if (degree > 0) {
            return new Fraction(NumberTheory.power(numerator, Math.abs(degree)),
                    NumberTheory.power(denominator, Math.abs(degree)));
        } else { // degree < 0
            // The old numerator becomes the denominator and must stay positive, so its sign moves
            // up only for an odd power: (-2/3)^-3 gives sign -1, then (-3)^3 = -27 over 2^3 = 8,
            // so -27/8.
            int sign = isNegative() && degree % 2 != 0 ? -1 : 1;

            return new Fraction(NumberTheory.power(sign * Math.abs(denominator), Math.abs(degree)),
                    NumberTheory.power(Math.abs(numerator), Math.abs(degree)));
        }
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;

        result = prime * result + numerator;
        return prime * result + denominator;
    }

    public Fraction reduce() {
        if (numerator == 0)
            return new Fraction(0, 1);

        // The denominator is positive, so dividing both parts by the gcd of the absolute values
        // keeps the sign on top: -4/6 has gcd 2 and gives -2/3.
        int gcd = NumberTheory.gcd2(Math.abs(numerator), denominator);

        return new Fraction(numerator / gcd, denominator / gcd);
    }

    public Fraction divide(Fraction fraction) {
        Preconditions.checkNotNull(fraction);
        int sign = fraction.isNegative() ? -1 : 1;
        // Builds the reciprocal with its sign moved onto the new numerator, so the denominator
        // stays positive.
        return multiply(new Fraction(sign * fraction.getDenominator(), Math.abs(fraction.getNumerator())));
    }
}
