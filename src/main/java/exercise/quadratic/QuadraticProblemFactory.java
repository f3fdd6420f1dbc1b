/*
 * Turns QuadraticCoefficients settings into a random QuadraticProblem by way of
 * QuadraticGenerator.
 */
package exercise.quadratic;

import static com.google.common.base.Preconditions.checkNotNull;

import app.article.GeneratorSettings;
import app.article.ProblemGenerator;

import algebra.Trinomial;

public class QuadraticProblemFactory implements ProblemGenerator {

  @Override
  public QuadraticProblem generate(GeneratorSettings settings) {
    QuadraticCoefficients coefficients = (QuadraticCoefficients) checkNotNull(settings);

    QuadraticGenerator generator = new QuadraticGenerator();

    // Passing 1 as the maximum leading coefficient means a is always -1 or 1. The leading part
    // acts as the root-count range and the constant part as the root magnitude range.
    Trinomial trinomial = generator.generateWithConstraints('x', coefficients.getLeadingPart(),
        1, coefficients.getConstantPart());
    return new QuadraticProblem(trinomial);
  }

}
