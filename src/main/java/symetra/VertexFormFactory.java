/*
 * Generates a random vertex-form problem. It picks a, p and q, expands a(x-p)^2+q into a
 * trinomial, and wraps it in the solution class for a variant drawn from the settings.
 */
package symetra;

import com.google.common.base.Preconditions;

import algebra.Trinomial;
import algebra.VertexForm;

import app.article.GeneratorSettings;
import app.article.ProblemGenerator;
import app.article.VariantSet;

import app.util.RandomUtils;

public class VertexFormFactory implements ProblemGenerator {
    public VertexFormFactory() {
    }

    @Override
    public QuadraticSolution generate(GeneratorSettings settings) {
        VariantSet variantConfig = (VariantSet) Preconditions.checkNotNull(settings);
        int coefficient1, coefficient2;
        // Redrawn until nonzero, because a zero leading coefficient would not give a quadratic.
        do {
            coefficient1 = RandomUtils.randomInRange(-3, 3);
        } while (coefficient1 == 0);
        // p is also forced nonzero, which keeps the vertex off the y-axis.
        do {
            coefficient2 = RandomUtils.randomInRange(-4, 4);
        } while (coefficient2 == 0);
        int coefficient3 = RandomUtils.randomInRange(-4, 4);
        // Expanded a(x - p)^2 + q, so the vertex has integer coordinates.
        Trinomial trinomial = new Trinomial(coefficient1, -2 * coefficient1 * coefficient2, coefficient3 + coefficient1 * coefficient2 * coefficient2);
        VertexForm vertexForm = trinomial.toVertexForm();
        VertexFormVariant variant = (VertexFormVariant) variantConfig.getVariants().randomValue();
        switch (variant) {
            case WRITE_VERTEX_COORDINATES:
                return new VertexFormCoordinatesSolution(vertexForm);
            case FROM_STANDARD_TO_VERTEX_FORM:
                return new StandardToVertexFormSolution(trinomial);
            // Also handles FROM_VERTEX_TO_STANDARD_FORM.
            default:
                return new VertexToStandardFormSolution(vertexForm);
        }
    }
}
