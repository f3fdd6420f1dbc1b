/*
 * Renders in LaTeX a worked derivative of an integer polynomial f at an integer point, using the
 * limit definition. toLatex joins three align chains: f(point + h) expanded in h, the value
 * f(point), and the difference quotient reduced to the limit of a polynomial in h. The derivative
 * chain subtracts f(point) from shiftedPolynomial's result and divides by h. Example: f(x) = x^2
 * at 3 gives 9 + 6h + h^2, then 6h + h^2, then 6 + h, then 6.
 */
package app.derivative;

import com.google.common.base.Preconditions;

import algebra.Monomial;
import algebra.Polynomial;

import latex.AlignChainBuilder;
import latex.Latex;

public class TaltaRaLatex {
    private final Polynomial polynomial;
    private final int point;

    public TaltaRaLatex(Polynomial polynomial, int point) {
        this.polynomial = (Polynomial) Preconditions.checkNotNull(polynomial);
        this.point = point;
    }

    // Writes every term a_k * (point + h)^k expanded as a polynomial in h.
    private String formatExpansion(Polynomial polynomial, int point) {
        // shift is point + h, with coefficients listed from degree 0 upward. Each term starts as
        // the constant a_k and is multiplied by shift k times, so the degree-0 term stays a
        // constant.
        Polynomial shift = new Polynomial('h', new int[]{point, 1});
        StringBuilder builder = new StringBuilder();

        for(int degree = polynomial.getDegree(); degree >= 0; --degree) {
            Polynomial term = new Polynomial('h', new int[]{polynomial.getCoefficient(degree)});

            for(int power = 0; power < degree; ++power) {
                term = term.multiply(shift);
            }

            String latexTerm = this.formatPolynomial(term);
            // A plus sign goes only between terms. It is never placed first, before an empty
            // rendering, or before a term that starts with its own minus sign.
            if (builder.length() != 0 && latexTerm.length() != 0 && !latexTerm.startsWith("-")) {
                builder.append("+");
            }

            builder.append(latexTerm);
        }

        return builder.toString();
    }

    /**
     * The chain runs f(x_0), then f(point), then f with the point substituted, then its integer
     * value. For x^2 at 3 the last line is 9.
     */
    private String formatValueStep(Polynomial polynomial, int point) {
        AlignChainBuilder builder = new AlignChainBuilder();
        builder.addLine("f(x_{0})");
        builder.addLine("f(" + point + ")");
        builder.addLine(polynomial.toLatexWithValue(point));
        builder.addLine(String.valueOf(polynomial.evaluate(point)));
        return builder.build();
    }

    /**
     * formatExpansion and shiftedPolynomial run the same loop, once formatting each term
     * separately and once summing them. The last two lines agree only while both loops stay in
     * step.
     */
    private String formatShiftedStep(Polynomial polynomial, int point) {
        AlignChainBuilder builder = new AlignChainBuilder();
        builder.addLine("f(x_{0}+h)");
        builder.addLine("f(" + point + " + h)");
        builder.addLine(this.formatTermsWithVariable(polynomial, Latex.parenthesize(point + " + h")));
        builder.addLine(this.formatExpansion(polynomial, point));
        builder.addLine(this.shiftedPolynomial(polynomial, point).toLatex());
        return builder.build();
    }

    private String formatDerivativeStep(Polynomial polynomial, int point) {
        AlignChainBuilder builder = new AlignChainBuilder();
        builder.addLine("f'(x_{0})");
        builder.addLine(Latex.limit("h", "0", Latex.fraction("f(x_{0}+h) - f(x_{0})", "h")));
        builder.addLine(Latex.limit("h", "0", Latex.fraction("f(" + point + "+h) - f(" + point + ")", "h")));
        builder.addLine(Latex.limit("h", "0", Latex.fraction(this.shiftedPolynomial(polynomial, point).toLatex() + "-" + Latex.intOrParenthesized(polynomial.evaluate(point)), "h")));
        // f(point + h) - f(point) always has a zero constant term, which lets derivativePolynomial
        // divide by h just by dropping that term.
        Polynomial difference = this.shiftedMinusValue(polynomial, point);
        builder.addLine(Latex.limit("h", "0", Latex.fraction(difference.toLatex(), "h")));
        String derivativeLatex = this.derivativePolynomial(difference).toLatex();
        // A result with several terms, or a negative one, is wrapped in parentheses before the
        // limit is written, so 6+h becomes (6+h).
        String numeratorText = derivativeLatex.contains("+") || derivativeLatex.contains("-") ? Latex.parenthesize(derivativeLatex) : derivativeLatex;
        builder.addLine(Latex.limit("h", "0", numeratorText));
        // The final number comes from the polynomial's own derivative evaluated at the point, not
        // from the chain above. For x^2 at 3 both give 6.
        builder.addLine(String.valueOf(polynomial.derivative().evaluate(point)));
        return builder.build();
    }

    private String formatPolynomial(Polynomial polynomial) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;

        // Terms are written from degree 0 upward. A plus sign goes only before a positive
        // coefficient that follows an earlier nonzero one, because negative coefficients carry
        // their own sign.
        for(int degree = 0; degree <= polynomial.getDegree(); ++degree) {
            if (!first && polynomial.getCoefficient(degree) > 0) {
                builder.append("+");
            }

            if (polynomial.getCoefficient(degree) != 0) {
                first = false;
            }

            builder.append((new Monomial(polynomial.getCoefficient(degree), new String[]{String.valueOf(polynomial.getVariable())}, new int[]{degree})).toLatex());
        }

        return builder.toString();
    }

    private String formatTermsWithVariable(Polynomial polynomial, String position) {
        StringBuilder builder = new StringBuilder();

        // Walks from the highest degree down to 1, writing position to each power. A coefficient
        // of 1 is omitted, -1 becomes a bare minus, and an exponent of 1 is not written. Example:
        // 2x^2 - x + 5 with position P gives 2P^{2}-P+5.
        for(int degree = polynomial.getDegree(); degree > 0; --degree) {
            if (polynomial.getCoefficient(degree) != 0) {
                if (degree != polynomial.getDegree() && polynomial.getCoefficient(degree) > 0) {
                    builder.append("+");
                }

                if (polynomial.getCoefficient(degree) == 1) {
                    builder.append(position);
                } else if (Math.abs(polynomial.getCoefficient(degree)) != 1) {
                    builder.append(polynomial.getCoefficient(degree));
                    builder.append(position);
                } else if (polynomial.getCoefficient(degree) == -1) {
                    builder.append("-");
                    builder.append(position);
                }

                if (degree != 1) {
                    builder.append("^{");
                    builder.append(degree);
                    builder.append("}");
                }
            }
        }

        // The constant comes last as a plain number. It gets a plus sign only when it is positive
        // and a higher-degree term exists.
        if (polynomial.getCoefficient(0) != 0) {
            if (polynomial.getDegree() != 0 && polynomial.getCoefficient(0) > 0) {
                builder.append("+");
            }

            builder.append(polynomial.getCoefficient(0));
        }

        return builder.toString();
    }

    // f(point + h) as a polynomial in h.
    private Polynomial shiftedPolynomial(Polynomial polynomial, int point) {
        // Example: 2x^2 + 5 at point 1 sums 2(1 + h)^2 and 5 into 7 + 4h + 2h^2.
        Polynomial shift = new Polynomial('h', new int[]{point, 1});
        Polynomial sum = new Polynomial('h', new int[]{0});

        for(int degree = polynomial.getDegree(); degree >= 0; --degree) {
            Polynomial term = new Polynomial('h', new int[]{polynomial.getCoefficient(degree)});

            for(int power = 0; power < degree; ++power) {
                term = term.multiply(shift);
            }

            sum = sum.add(term);
        }

        return sum;
    }

    private Polynomial shiftedMinusValue(Polynomial polynomial, int point) {
        // Adds the constant -f(point); for x^2 at 3, 9 + 6h + h^2 becomes 6h + h^2.
        return this.shiftedPolynomial(polynomial, point).add(new Polynomial('h', new int[]{-polynomial.evaluate(point)}));
    }

    // Divides by the variable by dropping the constant coefficient and shifting the rest down.
    private Polynomial derivativePolynomial(Polynomial polynomial) {
        // The result has one fewer coefficient: coefficient k + 1 moves to index k, so 6h + h^2
        // becomes 6 + h.
        int[] coefficients = new int[polynomial.getDegree()];

        for(int index = 0; index <= polynomial.getDegree() - 1; ++index) {
            coefficients[index] = polynomial.getCoefficient(index + 1);
        }

        return new Polynomial(polynomial.getVariable(), coefficients);
    }

    /**
     * The shifted chain comes first and the value chain second, because the derivative chain uses
     * both of their results.
     */
    public String toLatex() {
        return this.formatShiftedStep(this.polynomial, this.point) + " \\\\ " + this.formatValueStep(this.polynomial, this.point) + " \\\\ " + this.formatDerivativeStep(this.polynomial, this.point);
    }
}
