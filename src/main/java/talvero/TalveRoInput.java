/*
 * Links four form inputs, two indices and two values, with TalveRoProblem in both directions.
 * createProblem reads them into a new problem that derives its own series, setProblem writes an
 * existing problem's indices and values back, and getInputs lists them for display.
 */
package talvero;

import com.google.common.base.Preconditions;

import app.article.ExerciseGenerator;
import app.article.Problem;

import app.exercise.input.InputParameter;
import app.exercise.input.ExponentInputParameter;

import java.util.ArrayList;
import java.util.List;

public class TalveRoInput implements ExerciseGenerator {

    /**
     * Each parameter is identified by its text id string.
     */
    private final InputParameter firstIndexInput = new InputParameter(
            "input_geometric_progression_index_of_first_element");

    private final ExponentInputParameter firstValueInput = new ExponentInputParameter(
            "input_geometric_progression_value_of_first_element");

    private final InputParameter secondIndexInput = new InputParameter(
            "input_geometric_progression_index_of_second_element");

    private final ExponentInputParameter secondValueInput = new ExponentInputParameter(
            "input_geometric_progression_value_of_second_element");

    @Override
    public Problem createProblem() {
        // Each value is cast to Integer and unboxed into the int constructor, so a non-Integer
        // value throws ClassCastException and a null throws NullPointerException. The constructor
        // then rejects indices below 1, a first index not below the second, and zero values.
        Integer index1 = (Integer) firstIndexInput.getValue();
        Integer value1 = (Integer) firstValueInput.getValue();
        Integer index2 = (Integer) secondIndexInput.getValue();
        Integer value2 = (Integer) secondValueInput.getValue();
        return new TalveRoProblem(index1, value1, index2, value2);
    }

    @Override
    public List getInputs() {
        // Raw list in form order: first index, first value, second index, second value.
        List parameters = new ArrayList();
        parameters.add(firstIndexInput);
        parameters.add(firstValueInput);
        parameters.add(secondIndexInput);
        parameters.add(secondValueInput);
        return parameters;
    }

    @Override
    public void setProblem(Problem problem) {
        // Only TalveRoProblem is accepted; any other Problem type throws on the cast.
        TalveRoProblem talveRo = Preconditions.checkNotNull((TalveRoProblem) problem);
        firstIndexInput.setValue(talveRo.getFirstIndex());
        // The values are exponent parameters, so they may be negative, unlike the index inputs.
        firstValueInput.setValue(talveRo.getFirstValue());
        secondIndexInput.setValue(talveRo.getSecondIndex());
        secondValueInput.setValue(talveRo.getSecondValue());
    }

}
