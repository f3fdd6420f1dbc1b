package render.notation.set;

import com.google.common.base.Preconditions;

/**
 * Counterpart to NotationSetPrimary: every method answers the same role with different symbols,
 * e.g. tangentSymbol is \tg and the decimal mark is a comma.
 */
public class NotationSetSecondary implements NotationSet {
    @Override
    public String realSymbol() {
        return "r";
    }

    @Override
    public String tangentSymbol() {
        return "\\tg";
    }

    /**
     * deltaSymbol and capitalDeltaSymbol swap symbols relative to the primary set.
     */
    @Override
    public String deltaSymbol() {
        return "D";
    }

    @Override
    public String heightSymbol() {
        return "m";
    }

    @Override
    public String capitalDeltaSymbol() {
        return "\\Delta";
    }

    /**
     * Применяет к решателю этот набор обозначений.
     */
    @Override
    public void applyTo(SymbolTarget solver) {
        // Null solver fails in Checks before applySecondary is reached.
        Preconditions.checkNotNull(solver).applySecondary();
    }

    @Override
    public String vectorSymbol() {
        return "A";
    }

    @Override
    public String derivativeSymbol() {
        return "d";
    }

    @Override
    public String setSymbol() {
        return "A";
    }

    @Override
    public String pSymbol() {
        return "P";
    }

    @Override
    public String lSymbol() {
        return "a";
    }

    @Override
    public String commaSymbol() {
        return ",";
    }

    @Override
    public String decimalSeparator() {
        // Braces keep LaTeX from adding space after the comma in a number such as 2{,}5.
        return "{,}";
    }

    @Override
    public String betaSymbol() {
        return "n";
    }

    @Override
    public String cotSymbol() {
        return "\\ctg";
    }

    @Override
    public String ellSymbol() {
        return "a";
    }

    @Override
    public String barSymbol() {
        return "\\bar{A}";
    }

    @Override
    public String cosSymbol() {
        return "\\cos";
    }

    @Override
    public String sinSymbol() {
        return "\\sin";
    }
}
