/*
 * Connects one polynomial input field to PolynomialProblem in both directions. setProblem writes a
 * problem's polynomial into the field, and createProblem reads the field back to build a new
 * problem. The same field instance is shared across calls and returned by getInputs.
 */
package exercise.derivative;

import static com.google.common.base.Preconditions.checkNotNull;

import app.article.ExerciseGenerator;
import app.article.Problem;

import app.exercise.input.PolynomialInput;

import algebra.Polynomial;

import java.util.ArrayList;
import java.util.List;

public class DerivativeInputProvider implements ExerciseGenerator {

  /**
   * This is the single input whose value both createProblem and setProblem use.
   */
  private final PolynomialInput input = new PolynomialInput("input_derivative_of_polynomial");

  @Override
  public Problem createProblem() {
    // The input's value is cast to Polynomial, so it must hold one when this is called.
    Polynomial polynomial = (Polynomial) input.getValue();
    return new PolynomialProblem(polynomial);
  }

  @Override
  public List getInputs() {
    // Each call returns a new list that holds only the shared input.
    List inputs = new ArrayList();
    inputs.add(input);
    return inputs;
  }

  @Override
  public void setProblem(Problem entry) {
    PolynomialProblem problem = (PolynomialProblem) checkNotNull(entry);

    input.setValue(problem.getPolynomial());
  }

}
