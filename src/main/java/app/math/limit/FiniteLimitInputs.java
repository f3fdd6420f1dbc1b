/*
 * Connects a finite-limit problem to two form inputs, one for the rational function and one for
 * the point. setProblem copies an instance's original function and point into the inputs.
 * createProblem reads them back into a new FiniteLimitInstance, whose constructor rejects a
 * function that does not divide exactly by the point's factor.
 */
package app.math.limit;

import algebra.RationalFunction;

import app.article.ExerciseGenerator;
import app.article.Problem;

import com.google.common.base.Preconditions;

import app.exercise.input.RationalFunctionInput;

import app.exercise.input.ExponentInputParameter;

import java.util.ArrayList;
import java.util.List;

public class FiniteLimitInputs implements ExerciseGenerator {
  private final RationalFunctionInput functionInput =
      new RationalFunctionInput("input_finite_limit_of_a_function_at_point_rational_function");
  private final ExponentInputParameter pointInput =
      new ExponentInputParameter("input_finite_limit_of_a_function_at_point_point");

  public Problem createProblem() {
    RationalFunction functionPair = (RationalFunction) functionInput.getValue();
    // Casting to Integer and unboxing throws NullPointerException if the point input holds no
    // value.
    int point = (Integer) pointInput.getValue();
    return new FiniteLimitInstance(functionPair, point);
  }

  /**
   * Callers receive the point input first, then the function input.
   */
  public List getInputs() {
    List inputs = new ArrayList<>();
    inputs.add(pointInput);
    inputs.add(functionInput);
    return inputs;
  }

  public void setProblem(Problem problem) {
    FiniteLimitInstance limit = (FiniteLimitInstance) Preconditions.checkNotNull(problem);
    // The original function is written to the input, not the auxiliary one, so createProblem can
    // rebuild the same instance.
    RationalFunction functionPair = limit.getFunctionPair();
    int point = limit.getPoint();
    functionInput.setValue(functionPair);
    pointInput.setValue(point);
  }
}
