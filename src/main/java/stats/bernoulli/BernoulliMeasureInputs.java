/*
 * Backs the input form for this exercise: a variant selector plus three integer fields that map to
 * trials, successes and threshold. getInputs relabels the fields for the selected variant and
 * leaves out the third field when the variant has no third value. createProblem builds an exercise
 * from the current field values, and setProblem copies an exercise back into the fields.
 */
package stats.bernoulli;

import com.google.common.base.Preconditions;

import app.article.ExerciseGenerator;
import app.article.Problem;

import app.exercise.input.EnumInput;
import app.exercise.input.InputParameter;

import java.util.ArrayList;
import java.util.List;

public class BernoulliMeasureInputs
        implements ExerciseGenerator {

    /**
     * Offers every BernoulliVariant, labelled by name; its current value drives both getInputs and
     * createProblem.
     */
    private final EnumInput variantInput = new EnumInput(
            "input_bernoulli_measure_variant",
            BernoulliVariant.values(), EnumInput.LabelStyle.NAME);

    /**
     * Starts with the ROLL_EXACTLY_X keys; getInputs replaces them with the keys of whichever
     * variant is selected.
     */
    private final InputParameter firstInput =
            new InputParameter(
                    "input_bernoulli_measure_roll_exactly_x_first_value");

    private final InputParameter secondInput =
            new InputParameter(
                    "input_bernoulli_measure_roll_exactly_x_second_value");

    private final InputParameter thirdInput =
            new InputParameter(
                    "input_bernoulli_measure_roll_exactly_x_third_value");

    @Override
    public Problem createProblem() {
        BernoulliVariant variant = (BernoulliVariant)
                variantInput.getValue();
        // All three fields are read, so the third value is passed as threshold even when getInputs
        // left that field out of the form.
        return new BernoulliMeasureExercise(
                variant,
                (Integer) firstInput.getValue(),
                (Integer) secondInput.getValue(),
                (Integer) thirdInput.getValue());
    }

    @Override
    public List getInputs() {
        List inputs = new ArrayList();
        BernoulliVariant variant = (BernoulliVariant)
                variantInput.getValue();
        inputs.add(variantInput);
        inputs.add(firstInput);
        inputs.add(secondInput);
        // Only list membership depends on hasThirdValue. All three keys are reset on every call,
        // so the hidden field still carries the current variant's key.
        if (variant.hasThirdValue()) {
            inputs.add(thirdInput);
        }
        firstInput.setKey(variant.firstValueKey());
        secondInput.setKey(variant.secondValueKey());
        thirdInput.setKey(variant.thirdValueKey());
        return inputs;
    }

    @Override
    public void setProblem(Problem problem) {
        BernoulliMeasureExercise exercise = (BernoulliMeasureExercise)
                Preconditions.checkNotNull(problem);
        variantInput.setValue(exercise.getVariant());
        firstInput.setValue(exercise.getTrials());
        secondInput.setValue(exercise.getSuccesses());
        thirdInput.setValue(exercise.getThreshold());
    }
}
