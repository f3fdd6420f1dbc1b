package mode;

import static com.google.common.base.Preconditions.checkNotNull;

import algebra.IntegerSet;

import app.article.ExerciseGenerator;
import app.article.Problem;

import app.exercise.input.ListOfIntegersInput;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides the interface for entering hints and solutions of {@link ModeProblem}.
 */
public class ModeInput implements ExerciseGenerator {

  /**
   * One field holds the whole data set, and its value is read back as an IntegerSet.
   */
  private final ListOfIntegersInput numbersInput;

  /**
   * Creates the input fields for the hints and solutions of a mode problem.
   */
  public ModeInput() {
    numbersInput = new ListOfIntegersInput("input_mode_numbers");
  }

  @Override
  public Problem createProblem() {
    IntegerSet data = (IntegerSet) numbersInput.getValue();
    // Throws through ModeProblem if the entered set is empty.
    return new ModeProblem(data);
  }

  @Override
  public List<ListOfIntegersInput> getInputs() {
    List<ListOfIntegersInput> fields = new ArrayList<>();
    fields.add(numbersInput);
    return fields;
  }

  @Override
  public void setProblem(Problem problem) {
    ModeProblem modeProblem = (ModeProblem) checkNotNull(problem);
    // Fills the field with the existing problem's data so that it can be edited.
    numbersInput.setValue(modeProblem.getData());
  }
}
