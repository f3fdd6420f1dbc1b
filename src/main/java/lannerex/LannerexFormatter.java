/*
 * Renders a LannerexFunction as LaTeX-style text: the problem as f(x) = its rational function, and
 * the answer as the line y = ax + b built from the function's two limit ratios. formatTerm is the
 * shared piece that writes one coefficient, with or without the variable, and picks its sign
 * prefix; LannerexFunction also calls it.
 */
package lannerex;

import com.google.common.base.Preconditions;

import app.article.ExerciseSet;
import app.article.Problem;

import asymptote.AsymptoteProblem;

import math.expression.Constant;
import math.expression.Expression;
import math.expression.NegateExpression;

public class LannerexFormatter implements ExerciseSet {
    @Override // app.article.ExerciseSet
    public String formatSolution(Problem problem) {
        LannerexFunction function = (LannerexFunction) Preconditions.checkNotNull(problem);
        return "";
    }

    @Override // app.article.ExerciseSet
    public String formatProblem(Problem problem) {
        AsymptoteProblem function = (LannerexFunction) Preconditions.checkNotNull(problem);
        String line = "f(" + function.getBounds().getVariable();
        String line2 = line + ") = ";
        return line2 + function.getBounds().toLatex();
    }

    @Override // app.article.ExerciseSet
    public String formatAnswer(Problem problem) {
        LannerexFunction function = (LannerexFunction) Preconditions.checkNotNull(problem);
        char variable = function.getBounds().getVariable();
        Expression leading = function.getLeadingRatio();
        Expression remainder = function.getRemainderRatio();
        // When both a and b equal Constant 0 the answer is just y = 0. Otherwise a zero a makes
        // formatTerm return an empty string, and b is then written as the first term, with no
        // leading plus.
        boolean constantLeading = leading.equals(new Constant(0));
        if (constantLeading && remainder.equals(new Constant(0))) {
            return "y = " + "0";
        }
        String line = "y = " + formatTerm(leading, String.valueOf(variable), true);
        return line + formatTerm(remainder, null, constantLeading);
    }

    /**
     * Returns an empty string for a zero coefficient. With a variable, a first term drops a
     * coefficient of 1 and writes -1 as a bare minus, so 2 gives 2x and -1 gives -x. A later term
     * gets an explicit sign and then its magnitude, so -3 gives -3x through the negated,
     * simplified expression. Without a variable only a positive later term gets a plus.
     */
    static String formatTerm(Expression expression, String var, boolean firstTerm) {
        if (expression.equals(new Constant(0))) {
            return "";
        }
        String line = "";
        if (var != null) {
            if (firstTerm) {
                if (expression.equals(new Constant(-1))) {
                    line = line + "-";
                } else if (!expression.equals(new Constant(1))) {
                    line = line + expression.toLatex();
                }
            } else {
                if (expression.isNegative()) {
                    line = line + "-";
                } else {
                    line = line + "+";
                }
                if (!expression.equals(new Constant(-1)) && !expression.equals(new Constant(1))) {
                    if (expression.isNegative()) {
                        line = line + new NegateExpression(expression).simplify().toLatex();
                    } else {
                        line = line + expression.toLatex();
                    }
                }
            }
            return line + var;
        }
        if (firstTerm) {
            line = line + "";
        } else if (expression.isNegative()) {
            line = line + "";
        } else {
            line = line + "+";
        }
        return line + expression.toLatex();
    }
}
