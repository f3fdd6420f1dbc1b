/*
 * Holds two SideInputs, left and right, that mirror a RadicalComparison. setProblem copies the
 * comparison's terms into them, and createProblem builds a new comparison from their current
 * values. getInputs returns a new list holding the same two input objects on each call.
 */
package app.exercise.radicals;

import static com.google.common.base.Preconditions.checkNotNull;

import app.article.ExerciseGenerator;
import app.article.Problem;

import math.expression.Expression;

import app.exercise.input.Input;

import app.exercise.input.SideInput;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies inputs to {@link RadicalComparison} exercises.
 */
public class RadicalComparisonInputs implements ExerciseGenerator
{
    private final SideInput leftInput = new SideInput("input_comparing_radicals_and_integers_first_number");

    private final SideInput rightInput = new SideInput("input_comparing_radicals_and_integers_second_number");

    @Override
    public Problem createProblem()
    {
        // Values that are null or not valid terms are rejected by the RadicalComparison
        // constructor.
        Expression left = (Expression) leftInput.getValue();
        Expression right = (Expression) rightInput.getValue();
        return new RadicalComparison(left, right);
    }

    @Override
    public List<Input> getInputs()
    {
        List<Input> inputs = new ArrayList<>();
        inputs.add(leftInput);
        inputs.add(rightInput);
        return inputs;
    }

    @Override
    public void setProblem(Problem problem)
    {
        // A Problem of any other type throws ClassCastException.
        RadicalComparison comparison = (RadicalComparison) checkNotNull(problem);
        leftInput.setValue(comparison.getLeft());
        rightInput.setValue(comparison.getRight());
    }
}
