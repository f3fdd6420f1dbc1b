/*
 * Enum of triangle angles, each carrying its Greek display symbol; it defines only alpha and beta.
 */
package geometry.triangle;

public enum TriangleAngle {
    ALPHA("α"), BETA("β");
    private static final kotlin.enums.EnumEntries<TriangleAngle> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final String symbol;
    TriangleAngle(String symbol) {
        this.symbol = symbol;
    }

    public final String getSymbol() {
        return symbol;
    }
}
