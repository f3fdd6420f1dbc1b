/*
 * Generates a random derivative problem from RangePair settings. The degree comes from the first
 * range and the coefficients from the second, and the resulting polynomial is wrapped in a
 * PolynomialProblem.
 */
package exercise.derivative;

import static com.google.common.base.Preconditions.checkNotNull;

import app.article.GeneratorSettings;
import app.article.IntRange;
import app.article.Problem;
import app.article.ProblemGenerator;

import algebra.Polynomial;

import generator.PolynomialGenerator;

import mode.RangePair;

public class DerivativeProblemFactory implements ProblemGenerator {

  @Override
  public Problem generate(GeneratorSettings settings) {
    // Settings must be RangePair; other GeneratorSettings fail the cast.
    RangePair coefficients = (RangePair) checkNotNull(settings);
    IntRange coefficientRange = coefficients.getSecond();
    // The degree is drawn once here, and the coefficient range is handed on whole to
    // PolynomialGenerator.
    int degree = coefficients.getFirst().randomValue();

    // The variable is always 'x'.
    PolynomialGenerator generator = new PolynomialGenerator('x',
        degree, coefficientRange);
    Polynomial polynomial = generator.generate();

    return new PolynomialProblem(polynomial);
  }

}
