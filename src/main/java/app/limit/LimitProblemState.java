/*
 * Connects a limit problem to two form inputs, a rational function and an infinity. setProblem
 * copies a problem's function and limit into the inputs, and createProblem reads them back into a
 * new LimitProblem.
 */
package app.limit;

import com.google.common.base.Preconditions;

import algebra.Infinity;
import algebra.RationalFunction;
import app.article.ExerciseGenerator;
import app.article.Problem;

import app.exercise.input.RationalFunctionInput;
import app.exercise.input.InfinityInput;

import java.util.ArrayList;
import java.util.List;

public class LimitProblemState implements ExerciseGenerator {
    private final RationalFunctionInput formulaInput;
    private final InfinityInput infinityInput;

    public LimitProblemState() {
        this.formulaInput = new RationalFunctionInput("input_limit_of_a_function_at_infinity_formula");
        this.infinityInput = new InfinityInput("input_limit_of_a_function_at_infinity_infinity");
    }

    @Override
    public Problem createProblem() {
        // The inputs' values are cast, so each input must hold a value of the matching type when
        // createProblem runs, or a ClassCastException follows.
        final var bounds = (RationalFunction) this.formulaInput.getValue();
        final var limit = (Infinity) this.infinityInput.getValue();
        return new LimitProblem(bounds, limit);
    }

    @Override
    public List getInputs() {
        // The infinity input is listed before the formula input.
        final var inputs = new ArrayList<>();
        inputs.add(this.infinityInput);
        inputs.add(this.formulaInput);
        return inputs;
    }

    @Override
    public void setProblem(Problem problem) {
        // Only a non-null LimitProblem is accepted; null fails the check and other problem types
        // fail the cast.
        final var limitProblem = (LimitProblem) Preconditions.checkNotNull(problem);
        this.formulaInput.setValue(limitProblem.getBounds());
        this.infinityInput.setValue(limitProblem.getLimit());
    }
}
