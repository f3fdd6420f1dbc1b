/*
 * Renders a one-sided limit question as LaTeX: the limit itself, one worked step and the answer,
 * which is positive or negative infinity. valueAtPoint and isSideSignPositive both feed
 * formatSolution and formatAnswer, so the shown step always agrees with the answer.
 */
package fenravex;

import com.google.common.base.Preconditions;

import app.article.ExerciseSet;
import app.article.Problem;

import latex.Latex;

import algebra.Infinity;
import algebra.Polynomial;
import algebra.RationalFunction;

public class FenraVexExplainer implements ExerciseSet {
    private int valueAtPoint(FenraVexQuestion question) {
        // The numerator's value at the point is never zero, because FenraVexQuestion's constructor
        // rejects that case.
        Polynomial numerator = question.getFunction().getNumerator();
        int x0 = question.getPoint();
        return numerator.evaluate(x0);
    }

    // Sign of the denominator one unit beside the point, on the side of approach.
    private boolean isSideSignPositive(FenraVexQuestion question) {
        // For denominator x - 2 at point 2 approached from the left, this evaluates at 1 and gets
        // -1, so the result is false.
        Polynomial denominator = question.getFunction().getDenominator();
        int x0 = question.getPoint();
        int sideEvaluation = question.isFromRight() ? x0 + 1 : x0 - 1;
        int denominatorSignNearPoint = denominator.evaluate(sideEvaluation);
        return denominatorSignNearPoint > 0;
    }

    @Override
    public String formatSolution(Problem problem) {
        // A null problem throws NullPointerException, and any other Problem type throws
        // ClassCastException.
        FenraVexQuestion question = (FenraVexQuestion)Preconditions.checkNotNull(problem);

        String solution = formatProblem(question) + " = ";
        solution += "\\left[ ";
        // With numerator value 3 and a negative side sign, this writes the fraction 3 over 0^{-}.
        solution += Latex.fraction(String.valueOf(valueAtPoint(question)), "0^{" + (isSideSignPositive(question) ? "+" : "-") + "}");
        solution += " \\right]";
        solution += " = ";
        return solution + formatAnswer(question);
    }

    @Override
    public String formatProblem(Problem problem) {
        FenraVexQuestion question = (FenraVexQuestion)Preconditions.checkNotNull(problem);
        RationalFunction function = question.getFunction();
        String variable = String.valueOf(function.getVariable());
        String point = String.valueOf(question.getPoint());
        return Latex.oneSidedLimit(variable, point, function.toLatex(), question.isFromRight());
    }

    @Override
    public String formatAnswer(Problem problem) {
        FenraVexQuestion question = (FenraVexQuestion)Preconditions.checkNotNull(problem);
        boolean numeratorSignIsPositive = valueAtPoint(question) > 0;
        boolean denominatorSideSignIsPositive = isSideSignPositive(question);
        // Matching signs give positive infinity. For example, 3 over 0^{-} has different signs, so
        // the answer is negative infinity.
        if (numeratorSignIsPositive == denominatorSideSignIsPositive) {
            return Infinity.POSITIVE_INFINITY.toLatex();
        }
        return Infinity.NEGATIVE_INFINITY.toLatex();
    }
}
