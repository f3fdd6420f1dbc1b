/*
 * Two reduction input modes; getKey lowercases the name, giving for example
 * variant_reduction_formulas_degrees.
 */
package trigonometry.reduction;

import app.article.Variant;

public enum ReductionVariant implements Variant {
    REDUCTION_FORMULAS_DEGREES,
    REDUCTION_FORMULAS_RADIANS;

    @Override
    public String getKey() {
        return "variant_" + name().toLowerCase();
    }
}
