/*
 * Formats an ExpressionProblem as LaTeX: the problem is the expression as generated, the answer is
 * its simplified form and the solution is the step list from StepsRenderer.
 */
package app.algebra;

import com.google.common.base.Preconditions;
import app.steps.StepsRenderer;
import app.article.ExerciseSet;
import app.article.Problem;
import math.expression.Expression;

public class ExpressionRenderer implements ExerciseSet {
    @Override
    public String formatSolution(Problem problem) {
        // A null problem throws NullPointerException and any other Problem type throws
        // ClassCastException; the same check opens each method.
        problem = (ExpressionProblem) Preconditions.checkNotNull(problem);
        return new StepsRenderer(((ExpressionProblem) problem).getExpression()).render();
    }

    @Override
    public String formatProblem(Problem problem) {
        problem = (ExpressionProblem) Preconditions.checkNotNull(problem);
        Expression expression = ((ExpressionProblem) problem).getExpression();
        return expression.toLatex();
    }

    @Override
    public String formatAnswer(Problem problem) {
        problem = (ExpressionProblem) Preconditions.checkNotNull(problem);
        return ((ExpressionProblem) problem).getExpression().simplify().toLatex();
    }
}
