/*
 * Renders a derivative-at-a-point problem as text: formatProblem lays out the function and the
 * point x_0 as a two-row LaTeX array, and formatAnswer differentiates the polynomial and evaluates
 * it at that point. Each method rejects null through checkNotNull and casts to DerivativeProblem,
 * so any other Problem type throws ClassCastException.
 */
package math.derivative;

import algebra.Polynomial;
import app.article.ExerciseSet;
import app.article.Problem;
import com.google.common.base.Preconditions;
import app.exercise.common.FunctionValueAnswer;
import latex.Latex;

public class DerivativeFormatter implements ExerciseSet {

    @Override
    public String formatSolution(Problem problem) {
        // The answer text pairs the function with the point, while formatAnswer returns the numeric
        // derivative value.
        DerivativeProblem p = (DerivativeProblem) Preconditions.checkNotNull(problem);
        return new FunctionValueAnswer(p.getFunction(), p.getPoint()).toText();
    }

    @Override
    public String formatProblem(Problem problem) {
        DerivativeProblem p = (DerivativeProblem) Preconditions.checkNotNull(problem);
        StringBuilder work = new StringBuilder();
        // The rows are split by the LaTeX line break, giving f(x) = ... above x_0 = point inside
        // one centred column.
        work.append("\\begin{array}{c}");
        work.append("f(x) = ");
        work.append(p.getFunction().toLatex());
        work.append(" \\\\ ");
        work.append(Latex.subscript("x", "0"));
        work.append(" = ");
        work.append(p.getPoint());
        work.append("\\end{array}");
        return work.toString();
    }

    @Override
    public String formatAnswer(Problem problem) {
        DerivativeProblem p = (DerivativeProblem) Preconditions.checkNotNull(problem);
        // Example: f(x) = x^2 + 3x at point 2 gives derivative 2x + 3, so the answer string is 7.
        Polynomial scaled = p.getFunction().derivative();
        return String.valueOf(scaled.evaluate(p.getPoint()));
    }
}
