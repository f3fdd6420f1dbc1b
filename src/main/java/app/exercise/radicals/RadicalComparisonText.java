/*
 * Renders a RadicalComparison as LaTeX strings. The problem shows both terms separated by a quad
 * space, and the answer places the comparison's relation symbol between them. The solution text is
 * always empty after a null check.
 */
package app.exercise.radicals;

import static com.google.common.base.Preconditions.checkNotNull;

import app.article.ExerciseSet;
import app.article.Problem;

import math.expression.Expression;

/**
 * Translates radical comparison problems into prompt, question
 * and answer texts.
 */

public class RadicalComparisonText implements ExerciseSet
{
    @Override
    public String formatSolution(Problem problem)
    {
        checkNotNull(problem);
        return "";
    }

    @Override
    public String formatProblem(Problem problem)
    {
        // Any Problem of another type fails with ClassCastException.
        RadicalComparison comparison = (RadicalComparison) checkNotNull(problem);
        StringBuilder text = new StringBuilder();
        text.append(comparison.getLeft().toLatex());
        text.append(" \\quad ");
        text.append(comparison.getRight().toLatex());

        return text.toString();
    }

    @Override
    public String formatAnswer(Problem problem)
    {
        RadicalComparison comparison = (RadicalComparison) checkNotNull(problem);
        Expression left = comparison.getLeft();
        Expression right = comparison.getRight();

        StringBuilder text = new StringBuilder();
        text.append(left.toLatex());
        // The relation symbol already carries its surrounding spaces, so none are added here.
        text.append(comparison.getRelationSymbol());
        text.append(right.toLatex());
        return text.toString();
    }
}
