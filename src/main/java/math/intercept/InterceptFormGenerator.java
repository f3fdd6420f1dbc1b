/*
 * Creates a random intercept-form problem. It picks a root count by weight, builds a quadratic
 * through QuadraticGenerator, chooses a point off the x axis, and returns the subclass matching a
 * variant sampled from the settings.
 */
package math.intercept;

import algebra.Trinomial;
import app.article.GeneratorSettings;
import app.article.ProblemGenerator;
import app.article.VariantSet;
import com.google.common.base.Preconditions;
import app.util.RandomUtils;
import exercise.quadratic.QuadraticGenerator;

public class InterceptFormGenerator implements ProblemGenerator {

    private static final int[] ZERO_CHOICES = {0, 1, 3};

    @Override
    public InterceptFormProblem generate(GeneratorSettings settings) {
        VariantSet variants = (VariantSet) Preconditions.checkNotNull(settings);

        int zeros = RandomUtils.weightedIndex(ZERO_CHOICES);
        Trinomial standardform = new QuadraticGenerator().generatePolynomial('x', zeros, 3, 8);

        // the point must not lie on the x axis
        int point;
        // A point where the quadratic evaluates to 0 is one of its roots, which the
        // InterceptFormProblem constructor rejects, so the loop redraws from -8..8 until f(point)
        // is nonzero.
        do {
            point = RandomUtils.randomInRange(-8, 8);
        } while (standardform.getPolynomial().evaluate(point) == 0);

        InterceptFormType type = (InterceptFormType) variants.getVariants().randomValue();
        switch (type) {
            case WRITE_STANDARD_FORM_GIVEN_ZEROS_AND_POINT:
                return new InterceptFormPoint(standardform, point);
            case FROM_STANDARD_TO_INTERCEPT_FORM:
                return new InterceptFormStandard(standardform, point);
        }
        // WRITE_STANDARD_FORM_GIVEN_ZEROS_AND_A_COEFFICIENT, and any value the switch does not
        // match, falls through to the coefficient variant.
        return new InterceptFormCoefficient(standardform, point);
    }
}
