package algebra;

import app.article.LatexFormattable;
import app.util.NumberTheory;
import com.google.common.base.Preconditions;
import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.NegateExpression;

/**
 * The line y = mx + n, slope m and intercept n each an integer or a fraction.
 */
public class SlopeInterceptForm implements LatexFormattable {
    private final Expression slope;
    private final Expression intercept;

    public SlopeInterceptForm(Expression slope, Expression intercept) {
        this.slope = Preconditions.checkNotNull(slope);
        this.intercept = Preconditions.checkNotNull(intercept);
    }

    public Expression getSlope() {
        return slope;
    }

    public Expression getIntercept() {
        return intercept;
    }

    /**
     * Moves mx + n to the left and multiplies by the common denominator L of m and n:
     * -Lm x + L y - Ln = 0.
     */
    public LinearFunction toGeneralForm() {
        int[] m = parts(slope);
        int[] n = parts(intercept);
        // Example: m = 1/2 and n = -3 give L = 2 and the line -x + 2y + 6 = 0.
        int common = NumberTheory.lcm(m[1], n[1]);
        // common / m[1] and common / n[1] are exact because common is a multiple of both
        // denominators.
        return new LinearFunction(-m[0] * (common / m[1]), common, -n[0] * (common / n[1]));
    }

    // {numerator, positive denominator} of an integer, a fraction of integers or their negation.
    private static int[] parts(Expression e) {
        if (e instanceof NegateExpression) {
            int[] p = parts(((NegateExpression) e).getOperand());
            return new int[] {-p[0], p[1]};
        }
        if (e instanceof FractionExpression) {
            int num = ((Constant) ((FractionExpression) e).getNumerator()).getValue();
            int den = ((Constant) ((FractionExpression) e).getDenominator()).getValue();
            // The sign moves to the numerator so that denominators stay positive for lcm.
            return den < 0 ? new int[] {-num, -den} : new int[] {num, den};
        }
        // Anything else must be a Constant; other expressions throw ClassCastException here.
        return new int[] {((Constant) e).getValue(), 1};
    }

    /**
     * E.g. y = 2x - 3, y = -\frac{1}{2}x, y = 4; a slope of 1 or -1 shows as x or -x.
     */
    @Override public String toLatex() {
        String result = "y = ";
        boolean noX = slope.equals(new Constant(0));
        if (!noX) {
            if (slope.equals(new Constant(1))) {
                result += "x";
            } else if (slope.equals(new Constant(-1))) {
                result += "-x";
            } else {
                result += slope.toLatex() + "x";
            }
        }
        if (noX) {
            result += intercept.toLatex();
        } else if (intercept.startsWithNegative()) {
            result += " - " + new NegateExpression(intercept).collapse().toLatex();
        } else if (!intercept.equals(new Constant(0))) {
            result += " + " + intercept.toLatex();
        }
        return result;
    }
}
