/*
 * Builds a random variance problem: the settings must be ValueRanges, a NumberArrayGenerator turns
 * them into an int array, and that array becomes the problem's IntegerSet.
 */
package app.variance;

import com.google.common.base.Preconditions;

import algebra.IntegerSet;

import app.article.GeneratorSettings;
import app.article.ProblemGenerator;

import arithmetic.mean.NumberArrayGenerator;
import arithmetic.mean.ValueRanges;

public class VarianceProblemParser implements ProblemGenerator {
    @Override
    public VarianceProblem generate(final GeneratorSettings settings) {
        final var variants = (ValueRanges) Preconditions.checkNotNull(settings);
        final var numberGenerator = new NumberArrayGenerator();
        final var numbers = numberGenerator.generate(variants);
        return new VarianceProblem(new IntegerSet(numbers));
    }
}
