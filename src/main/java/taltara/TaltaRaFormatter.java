/*
 * Renders a difference-quotient problem as LaTeX. The solution is three align chains joined by "
 * \\\\ ": f(x0+h), f(x0), and the quotient built from both values. The answer repeats the quotient
 * arithmetic and returns only the simplified result.
 */
package taltara;

import com.google.common.base.Preconditions;

import algebra.Polynomial;

import app.article.ExerciseSet;
import app.article.Problem;

import latex.AlignChainBuilder;
import latex.Latex;

import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Subtraction;

public class TaltaRaFormatter implements ExerciseSet {

    /**
     * For f(x)=x^2, x0=1 and h=2, the chain shows (9-1)/2, then its normalized form and its
     * simplified form. The last line comes to 4.
     */
    private String formatQuotientFormula(Polynomial polynomial, int point, int argumentDifference) {
        int valueAtShiftedPoint = polynomial.evaluate(point + argumentDifference);
        int valueAtPoint = polynomial.evaluate(point);
        Expression chain = new FractionExpression(new Subtraction(valueAtShiftedPoint, valueAtPoint), argumentDifference);
        AlignChainBuilder builder = new AlignChainBuilder();
        builder.addLine(Latex.fraction("\\Delta f(x)", "\\Delta x"));
        builder.addLine(Latex.fraction("f(x_{0}+h) - f(x_{0})", "h"));
        builder.addLine(chain.toLatex());
        builder.addLine(chain.normalize().toLatex());
        builder.addLine(chain.simplify().toLatex());
        return builder.build();
    }

    private String formatValueAtPoint(Polynomial polynomial, int point) {
        AlignChainBuilder builder = new AlignChainBuilder();
        builder.addLine("f(x_{0})");
        builder.addLine("f(" + point + ")");
        String substituted = polynomial.toLatexWithValue(point);
        // The substitution line is skipped when the polynomial returns an empty string for it.
        if (!substituted.isEmpty()) {
            builder.addLine(substituted);
        }
        int value = polynomial.evaluate(point);
        builder.addLine(String.valueOf(value));
        return builder.build();
    }

    private String formatValueAtShiftedPoint(Polynomial polynomial, int point, int argumentDifference) {
        int shiftedPoint = point + argumentDifference;
        AlignChainBuilder builder = new AlignChainBuilder();
        builder.addLine("f(x_{0}+h)");
        // A negative h is parenthesized through intOrParenthesized, so the line reads f(1 + (-2)).
        builder.addLine("f(" + point + " + " + Latex.intOrParenthesized(argumentDifference) + ")");
        builder.addLine("f(" + shiftedPoint + ")");
        String substituted = polynomial.toLatexWithValue(shiftedPoint);
        if (!substituted.isEmpty()) {
            builder.addLine(substituted);
        }
        int value = polynomial.evaluate(shiftedPoint);
        builder.addLine(String.valueOf(value));
        return builder.build();
    }

    @Override
    public String formatSolution(Problem problem) {
        TaltaRaProblem specificProblem = (TaltaRaProblem) Preconditions.checkNotNull(problem);
        String solution = this.formatValueAtShiftedPoint(specificProblem.getPolynomial(), specificProblem.getPoint(), specificProblem.getArgumentDifference());
        solution = solution + " \\\\ ";
        solution = solution + this.formatValueAtPoint(specificProblem.getPolynomial(), specificProblem.getPoint());
        solution = solution + " \\\\ ";
        solution = solution + this.formatQuotientFormula(specificProblem.getPolynomial(), specificProblem.getPoint(), specificProblem.getArgumentDifference());
        return solution;
    }

    @Override
    public String formatProblem(Problem problem) {
        Preconditions.checkNotNull(problem);
        // The problem statement is empty here, because TaltaRaProblem.getOrder supplies the task
        // text.
        return "";
    }

    @Override
    public String formatAnswer(Problem problem) {
        TaltaRaProblem specificProblem = (TaltaRaProblem) Preconditions.checkNotNull(problem);
        Polynomial polynomial = specificProblem.getPolynomial();
        int point = specificProblem.getPoint();
        int argumentDifference = specificProblem.getArgumentDifference();
        int valueAtShiftedPoint = polynomial.evaluate(point + argumentDifference);
        int valueAtPoint = polynomial.evaluate(point);
        // The difference is computed as an int before the fraction is built, so no intermediate
        // Subtraction step appears.
        int valueDifference = valueAtShiftedPoint - valueAtPoint;
        Expression chain = new FractionExpression(valueDifference, argumentDifference);
        return chain.simplify().toLatex();
    }
}
