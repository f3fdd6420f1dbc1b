/*
 * Binds a set-operation problem to three form inputs. setProblem writes an instance's sets and
 * operation into them. createProblem reads them back, applies withoutDuplicates to each set and
 * builds a new SetOperationsInstance.
 */
package app.math.sets;

import algebra.IntegerSet;
import algebra.SetOperation;

import app.article.ExerciseGenerator;
import app.article.Problem;

import com.google.common.base.Preconditions;

import app.exercise.input.ListOfIntegersInput;
import app.exercise.input.SetOperationInput;

import java.util.ArrayList;
import java.util.List;

/* Inputs for the set operations problem: two integer sets, A and B, and a single set operator. */
public class SetOperationsInputs implements ExerciseGenerator {
  private final ListOfIntegersInput firstSetInput =
      new ListOfIntegersInput("input_set_first_set");
  private final ListOfIntegersInput secondSetInput =
      new ListOfIntegersInput("input_set_second_set");
  private final SetOperationInput operationInput =
      new SetOperationInput("input_set_operation");

  public Problem createProblem() {
    // withoutDuplicates runs before construction because the SetOperationsInstance constructor
    // rejects any set that fails isDistinct.
    IntegerSet firstSet = ((IntegerSet) firstSetInput.getValue()).withoutDuplicates();
    IntegerSet secondSet = ((IntegerSet) secondSetInput.getValue()).withoutDuplicates();
    SetOperation operation = (SetOperation) operationInput.getValue();
    return new SetOperationsInstance(firstSet, secondSet, operation);
  }

  /**
   * Returned in the order A, operation, B, matching how the expression A op B reads.
   */
  public List getInputs() {
    List inputs = new ArrayList<>();
    inputs.add(firstSetInput);
    inputs.add(operationInput);
    inputs.add(secondSetInput);
    return inputs;
  }

  /**
   * No duplicate removal here, because an existing instance has already passed the distinctness
   * checks.
   */
  public void setProblem(Problem problem) {
    SetOperationsInstance setPair = (SetOperationsInstance) Preconditions.checkNotNull(problem);
    firstSetInput.setValue(setPair.getFirstSet());
    secondSetInput.setValue(setPair.getSecondSet());
    operationInput.setValue(setPair.getOperation());
  }
}
