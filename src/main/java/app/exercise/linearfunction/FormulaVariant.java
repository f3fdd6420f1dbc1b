/*
 * Enumerates the three kinds of linear-function formula exercise. Each kind exposes a key built
 * from its constant name.
 */
package app.exercise.linearfunction;

import app.article.Variant;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum FormulaVariant implements Variant {
    /**
     * Declaration order fixes the ordinals 0, 1 and 2 that LinearFunctionInputModel switches on,
     * so reordering the constants changes which exercise it builds.
     */
    GIVEN_SLOPE_AND_ZERO,
    GIVEN_SLOPE_AND_POINT,
    GIVEN_TWO_POINTS;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String key;

    FormulaVariant() {
        String str;
        // Locale.ROOT keeps the lowercasing independent of the device locale. GIVEN_TWO_POINTS
        // yields the key variant_linear_function_formula_given_two_points.
        String lowerCase = name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        str = "variant_linear_function_formula_" + lowerCase;
        this.key = str;
    }

    @Override // app.article.Variant
    public String getKey() {
        return this.key;
    }
}
