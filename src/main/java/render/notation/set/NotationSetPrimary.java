/*
 * Supplies the primary notation as LaTeX fragments, one fixed string per symbol role, such as
 * \tan, \cot, r and h, with a period as both comma and decimal mark. applyTo passes the choice
 * back to a SymbolTarget by calling its applyPrimary.
 */
package render.notation.set;

import com.google.common.base.Preconditions;

public class NotationSetPrimary implements NotationSet {
    @Override
    public String realSymbol() {
        return "r";
    }

    @Override
    public String tangentSymbol() {
        return "\\tan";
    }

    @Override
    public String deltaSymbol() {
        return "\\Delta";
    }

    @Override
    public String heightSymbol() {
        return "h";
    }

    @Override
    public String capitalDeltaSymbol() {
        // Plain D here while deltaSymbol returns \Delta; the secondary set has the two the other
        // way round.
        return "D";
    }

    /**
     * Применяет к решателю этот набор обозначений.
     */
    @Override
    public void applyTo(SymbolTarget solver) {
        // checkNotNull throws NullPointerException on a null target, so applyPrimary is reached
        // only with a non-null one.
        Preconditions.checkNotNull(solver).applyPrimary();
    }

    @Override
    public String vectorSymbol() {
        return "V";
    }

    @Override
    public String derivativeSymbol() {
        return "d";
    }

    /**
     * Same letter V as vectorSymbol.
     */
    @Override
    public String setSymbol() {
        return "V";
    }

    @Override
    public String pSymbol() {
        return "P";
    }

    @Override
    public String lSymbol() {
        return "L";
    }

    @Override
    public String commaSymbol() {
        return ".";
    }

    @Override
    public String decimalSeparator() {
        // Same as commaSymbol here; the secondary set returns a braced form instead.
        return ".";
    }

    @Override
    public String betaSymbol() {
        return "k";
    }

    @Override
    public String cotSymbol() {
        return "\\cot";
    }

    @Override
    public String ellSymbol() {
        return "l";
    }

    /**
     * The overline is nested inside \text rather than applied to a bare V.
     */
    @Override
    public String barSymbol() {
        return "\\text{\\overline{V}}";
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
