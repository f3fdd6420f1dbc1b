package app.equation;

import app.article.ExerciseGenerator;
import app.article.Problem;

import app.exercise.input.PolynomialInput;

import java.util.ArrayList;
import java.util.List;

/**
 * Input model of a topic whose whole problem is one polynomial: the single input is named by
 * getInputName, createProblem reads it and applyProblem fills it back from a problem.
 */
public abstract class InputBase implements ExerciseGenerator {
    /**
     * This initializer runs before the subclass constructor, so getInputName must not read
     * subclass fields.
     */
    protected final PolynomialInput element = new PolynomialInput(getInputName());

    @Override
    public List getInputs() {
        // A new list on each call, so callers may change it without touching the model.
        List inputs = new ArrayList();
        inputs.add(element);
        return inputs;
    }

    @Override
    public void setProblem(Problem problem) {
        applyProblem(problem);
    }

    public abstract void applyProblem(Problem problem);

    protected abstract String getInputName();
}
