/*
 * Lists the two kinds of law-of-sines problem. Each one's key is "variant_law_of_sines_" plus its
 * lower-case name, e.g. "variant_law_of_sines_calculate_side".
 */
package app.geometry.lawofsines;

import app.article.Variant;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public enum LawOfSinesVariant implements Variant {
    CALCULATE_SIDE,
    CALCULATE_ANGLE;

    private final String variantKey;

    private LawOfSinesVariant() {
        // Locale.ROOT keeps the lower-casing the same whatever the default locale is.
        String lowercaseName = name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowercaseName, "toLowerCase(...)");
        this.variantKey = "variant_law_of_sines_" + lowercaseName;
    }

    @Override
    public String getKey() {
        return this.variantKey;
    }
}
