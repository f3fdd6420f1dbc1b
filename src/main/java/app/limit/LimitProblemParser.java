/*
 * Builds a random limit problem from a LimitProblemSpec. It draws a degree relation and a maximum
 * degree, gets a fitting rational function from the inherited degreeBounds, and then draws which
 * infinity the variable approaches.
 */
package app.limit;

import com.google.common.base.Preconditions;

import algebra.Infinity;
import app.article.GeneratorSettings;
import app.article.Problem;
import app.article.ProblemGenerator;
import asymptote.AsymptoteCalculator;
import asymptote.DegreeRelation;

public class LimitProblemParser extends AsymptoteCalculator implements ProblemGenerator {
    @Override
    public Problem generate(final GeneratorSettings settings) {
        // Settings must be a LimitProblemSpec; null fails the check, and any other type fails the
        // cast with ClassCastException.
        final var key = (LimitProblemSpec) Preconditions.checkNotNull(settings);
        final var relation = (DegreeRelation) key.getProblem().randomValue();
        final var maxDegrees = key.getRange().randomValue();
        final var bounds = degreeBounds(relation, maxDegrees);

        final var limit = (Infinity) key.getLimitValue().randomValue();
        return new LimitProblem(bounds, limit);
    }

    @Override
    protected char getVariable() {
        return 'x';
    }
}
