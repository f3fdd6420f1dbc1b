/*
 * Generates a random integration problem from range settings by building a polynomial and asking
 * the learner to integrate its derivative.
 */
package integral.polynomial;

import com.google.common.base.Preconditions;

import algebra.Polynomial;

import app.article.GeneratorSettings;
import app.article.IntRange;
import app.article.Problem;
import app.article.ProblemGenerator;

import generator.PolynomialGenerator;

import mode.RangePair;

public class IntegralSolverFactory implements ProblemGenerator {

  @Override
  public Problem generate(GeneratorSettings settings) {
    Polynomial polynomial = createPolynomial(
        (RangePair) Preconditions.checkNotNull(settings));
    // Integrating the derivative gives back the generated polynomial up to its constant term, so
    // the expected answer carries those coefficients.
    return new IntegralExercise(polynomial.derivative());
  }

  protected Polynomial createPolynomial(RangePair settings) {
    IntRange degreeRange = settings.getFirst();
    IntRange coefficientRange = settings.getSecond();
    int variant = coefficientRange.randomValue();
    return new PolynomialGenerator('x', variant, degreeRange).generate();
  }
}
