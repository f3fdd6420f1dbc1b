/*
 * Backs the manual-entry form for the binomial exercise. The variant input decides which other
 * inputs getInputs shows: the result for UNKNOWN_N, or n and k for CALCULATE_VALUE. createProblem
 * reads those inputs into a task. setProblem copies an existing task back into all four inputs, so
 * switching variants starts from valid values.
 */
package app.math.binomial;

import algebra.Binomial;
import app.article.ExerciseGenerator;
import app.article.Problem;
import com.google.common.base.Preconditions;
import app.exercise.input.EnumInput;
import app.exercise.input.InputParameter;
import java.util.ArrayList;
import java.util.List;

public class BinomialSpec implements ExerciseGenerator {

  private final EnumInput variantParam;
  private final InputParameter nParam;
  private final InputParameter kParam;
  private final InputParameter resultParam;

  public BinomialSpec() {
    variantParam = new EnumInput("input_binomial_coefficient_variant", BinomialVariant.values());
    nParam = new InputParameter("input_binomial_coefficient_n");
    kParam = new InputParameter("input_binomial_coefficient_k");
    resultParam = new InputParameter("input_binomial_coefficient_result");
  }

  @Override
  public Problem createProblem() {
    BinomialVariant variant = (BinomialVariant) variantParam.getValue();
    switch (variant) {
      case UNKNOWN_N:{
        // Throws IllegalArgumentException unless the result is C(n,2) for some n, such as 1, 3, 6
        // or 10.
        return new UnknownNBinomialTask((int) resultParam.getValue());
      }
      case CALCULATE_VALUE:
      default:{
        Binomial binomial = new Binomial((int) nParam.getValue(), (int) kParam.getValue());
        // CalculateValueTask throws IllegalArgumentException if n exceeds 17.
        return new CalculateValueTask(binomial);
      }
    }
  }

  @Override
  public List getInputs() {
    List inputs = new ArrayList<>();
    inputs.add(variantParam);
    BinomialVariant variant = (BinomialVariant) variantParam.getValue();
    switch (variant) {
      case UNKNOWN_N:{
        inputs.add(resultParam);
        break;
      }
      case CALCULATE_VALUE:{
        inputs.add(nParam);
        inputs.add(kParam);
        break;
      }
    }
    return inputs;
  }

  @Override
  public void setProblem(Problem problem) {
    BinomialTask task = (BinomialTask) Preconditions.checkNotNull(problem);
    // Clamping n to 17 means that, even for a task with a larger upper index, the input stays one
    // that createProblem can turn back into a CalculateValueTask.
    nParam.setNonNegativeValue(Math.min(task.getParameters().getUpper(), 17));
    variantParam.setValue(task.getVariant());
    kParam.setNonNegativeValue(task.getParameters().getLower());
    if (task.getVariant().equals(BinomialVariant.CALCULATE_VALUE)) {
      // 1 is C(2,2), which findN accepts, so switching to UNKNOWN_N with this value still builds a
      // task.
      resultParam.setNonNegativeValue(1);
    } else {
      resultParam.setNonNegativeValue(task.getParameters().value());
    }
  }
}
