package app.article;

import java.util.List;

/**
 * A topic's input model for solving the user's own data: the inputs, a problem made from their
 * values, and the inputs filled from a problem. The inputs are app.exercise.input.Input elements.
 */
public interface ExerciseGenerator {
    List getInputs();

    Problem createProblem();

    void setProblem(Problem problem);
}
