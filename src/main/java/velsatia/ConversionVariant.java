package velsatia;

import app.article.Variant;

/**
 * Variant of degrees and radians conversion.
 */
public enum ConversionVariant implements Variant
{
    TO_DEGREES, TO_RADIANS;

    /**
     * Returns the key of the variant's label.
     */
    @Override
    public String getKey()
    {
        // Example: TO_RADIANS gives the key variant_degrees_radians_conversion_to_radians.
        return "variant_degrees_radians_conversion_" + name().toLowerCase();
    }
}
