package geometry.triangle;

public enum TriangleAngle {
    /**
     * Only two angles are listed, each with its Greek symbol.
     */
    ALPHA("α"), BETA("β");
    private static final j8.EnumEntries<TriangleAngle> entries = j8.EnumEntriesKt.enumEntries(values());

    private final String symbol;
    TriangleAngle(String symbol) {
        this.symbol = symbol;
    }

    public final String getSymbol() {
        return symbol;
    }
}
