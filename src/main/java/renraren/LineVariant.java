/*
 * Problem kinds for the lines topic; declaration order sets the ordinals LineProblemFactory
 * switches on.
 */
package renraren;

import app.article.Variant;
import java.util.Locale;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum LineVariant implements Variant {
    PARALLEL,
    PERPENDICULAR,
    PERPENDICULAR_FRACTIONS;

    private static final EnumEntries<LineVariant> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String id;

    private LineVariant() {
        String name = this.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(name, "toLowerCase(...)");
        // The key is a prefix plus the lowercase name, e.g.
        // "variant_parallel_and_perpendicular_lines_perpendicular_fractions".
        this.id = "variant_parallel_and_perpendicular_lines_" + name;
    }

    @Override
    public String getKey() {
        return this.id;
    }
}
