package app.article;

import java.util.List;

import app.exercise.input.Input;

/**
 * A topic's input model for solving the user's own data: the inputs, a problem made from their
 * values, and the inputs filled from a problem.
 */
public interface ExerciseGenerator {
    List<? extends Input> getInputs();

    Problem createProblem();

    /**
     * Fills the inputs from the problem's values, the reverse of createProblem.
     */
    void setProblem(Problem problem);
}
