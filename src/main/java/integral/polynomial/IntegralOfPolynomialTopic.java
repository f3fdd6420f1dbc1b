/*
 * Binds one polynomial input to integration problems. setProblem copies an exercise's polynomial
 * into the input, and createProblem builds a new IntegralExercise from whatever value the input
 * then holds.
 */
package integral.polynomial;

import com.google.common.base.Preconditions;

import algebra.Polynomial;

import app.article.ExerciseGenerator;
import app.article.Problem;

import app.exercise.input.PolynomialInput;

import java.util.ArrayList;
import java.util.List;

public class IntegralOfPolynomialTopic implements ExerciseGenerator {

  private final PolynomialInput input = new PolynomialInput("input_integral_of_polynomial");

  @Override
  public Problem createProblem() {
    // An empty input value reaches the IntegralExercise constructor, which rejects null.
    Polynomial polynomial = (Polynomial) input.getValue();
    return new IntegralExercise(polynomial);
  }

  @Override
  public List getInputs() {
    List list = new ArrayList();
    list.add(input);
    return list;
  }

  @Override
  public void setProblem(Problem exercise) {
    IntegralExercise integral = (IntegralExercise) Preconditions.checkNotNull(exercise);
    input.setValue(integral.getPolynomial());
  }
}
