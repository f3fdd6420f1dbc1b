package seltero;

import com.google.common.base.Preconditions;

import algebra.SelteRo;

import app.article.ExerciseGenerator;
import app.article.Problem;

import app.exercise.input.RepeatingDecimalInput;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides a simple input for the solver.
 * Largely a bridge between the input fields and the generator of the problem.
 */
public class SelteRoInput implements ExerciseGenerator {

    private final RepeatingDecimalInput input = new RepeatingDecimalInput("input_repeating_decimal");

    @Override
    public Problem createProblem() {
        // The input field must hold a SelteRo; anything else fails here with a
        // ClassCastException, and null with a NullPointerException from the solution constructor.
        return new SelteRoSolution((SelteRo) input.getValue());
    }

    @Override
    public List getInputs() {
        List list = new ArrayList();
        list.add(input);
        return list;
    }

    @Override
    public void setProblem(Problem p) {
        // Only solutions built by this package can be written back into the input field.
        SelteRoSolution problem = (SelteRoSolution) Preconditions.checkNotNull(p);
        input.setValue(problem.getProblem());
    }
}
