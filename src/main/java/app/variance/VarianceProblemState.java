/*
 * Links a variance problem to a single integer-list input. setProblem writes the problem's numbers
 * into the input, and createProblem reads them back into a new VarianceProblem.
 */
package app.variance;

import com.google.common.base.Preconditions;

import algebra.IntegerSet;

import app.article.ExerciseGenerator;
import app.article.Problem;

import app.exercise.input.ListOfIntegersInput;

import java.util.ArrayList;
import java.util.List;

public class VarianceProblemState implements ExerciseGenerator {
    private final ListOfIntegersInput numbersInput;

    public VarianceProblemState() {
        this.numbersInput = new ListOfIntegersInput("input_variance_numbers");
    }

    @Override
    public Problem createProblem() {
        // The input's value is cast to IntegerSet, and an empty set is then rejected by the
        // VarianceProblem constructor.
        final var input = (IntegerSet) this.numbersInput.getValue();
        return new VarianceProblem(input);
    }

    @Override
    public List getInputs() {
        final var inputs = new ArrayList<>();
        inputs.add(this.numbersInput);
        return inputs;
    }

    @Override
    public void setProblem(Problem problem) {
        final var varianceProblem = (VarianceProblem) Preconditions.checkNotNull(problem);
        this.numbersInput.setValue(varianceProblem.getValues());
    }
}
