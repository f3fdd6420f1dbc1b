/*
 * Turns a SelteRoSolution into display strings: the decimal followed by " = ?" as the question,
 * and a LaTeX fraction as the answer.
 */
package seltero;

import com.google.common.base.Preconditions;

import app.article.ExerciseSet;
import app.article.Problem;

/**
 * Used for rendering strings in the GUI.
 */
public class SelteRoRenderer implements ExerciseSet {

    @Override
    public String formatSolution(Problem p) {
        SelteRoSolution problem = (SelteRoSolution) Preconditions.checkNotNull(p);
        // The argument is still null-checked and cast, so a wrong type fails here even though the
        // result is empty.
        return "";
    }

    @Override
    public String formatProblem(Problem p) {
        String result = "";
        SelteRoSolution problem = (SelteRoSolution) Preconditions.checkNotNull(p);
        result += problem.getProblem().toDecimalString();
        result += " = ?";
        return result;
    }

    @Override
    public String formatAnswer(Problem p) {
        SelteRoSolution solution = (SelteRoSolution) Preconditions.checkNotNull(p);
        // A numerator of 5 and a denominator of 9 give \frac{5}{9}.
        String format = "\\frac{";
        String result = "";
        result += format;
        result += solution.getNumerator();
        result += "}{";
        result += solution.getDenominator();
        result += "}";
        return result;
    }
}
