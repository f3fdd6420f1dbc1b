/*
 * Connects one quadratic-trinomial input field to QuadraticProblem in both directions. setProblem
 * loads a problem's equation into the shared field, and createProblem turns the field's current
 * value back into a problem.
 */
package exercise.quadratic;

import static com.google.common.base.Preconditions.checkNotNull;

import app.article.ExerciseGenerator;
import app.article.Problem;

import app.exercise.input.QuadraticTrinomialInput;

import algebra.Trinomial;

import java.util.ArrayList;
import java.util.List;

public class QuadraticInputProvider implements ExerciseGenerator {

  /**
   * This is the single field that all three methods read or write.
   */
  private final QuadraticTrinomialInput input = new QuadraticTrinomialInput("input_quadratic_equation_quadratic_trinomial");

  @Override
  public Problem createProblem() {
    // The field's value must be a Trinomial for this cast to succeed.
    Trinomial equation = (Trinomial) input.getValue();
    return new QuadraticProblem(equation);
  }

  @Override
  public List getInputs() {
    // Each call returns a fresh list containing only the shared input.
    List inputs = new ArrayList();
    inputs.add(input);
    return inputs;
  }

  @Override
  public void setProblem(Problem entry) {
    QuadraticProblem problem = (QuadraticProblem) checkNotNull(entry);

    input.setValue(problem.getEquation());
  }

}
