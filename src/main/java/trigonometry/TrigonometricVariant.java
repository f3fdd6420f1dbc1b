/*
 * Lists the three kinds of trigonometry problem. Each carries a key made from a fixed prefix and
 * its lowercased name, e.g. CALCULATE_SIDE gives "variant_trigonometric_functions_calculate_side".
 */
package trigonometry;

import app.article.Variant;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public enum TrigonometricVariant implements Variant {
    CALCULATE_FUNCTION,
    CALCULATE_ANGLE,
    CALCULATE_SIDE;

    /**
     * Built from values(), so it holds the three entries in declaration order.
     */
    private static final EnumEntries variantEntries = EnumEntriesKt.enumEntries(values());
    private final String key;

    TrigonometricVariant() {
        String strLowerCase = name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(strLowerCase, "toLowerCase(...)");
        // The key is computed once per constant, and getKey only returns it.
        this.key = "variant_trigonometric_functions_" + strLowerCase;
    }

    @Override // app.article.Variant
    public String getKey() {
        return this.key;
    }
}
