/*
 * Holds the notation strings that LocaleManager stores under the pt key. Most function names are
 * LaTeX commands, but sine returns \sen. Numbers use a braced comma as the decimal separator.
 * applyTo null-checks the target and calls applyPortugueseSymbols on it. The getters return fixed
 * strings and keep no state.
 */
package render.notation.set;

import com.google.common.base.Preconditions;

public class PortugueseSymbols implements NotationSet {

    public PortugueseSymbols() {
    }

    @Override
    public void applyTo(SymbolTarget target) {
        // A null target fails here with NullPointerException before any target callback is made.
        target = (SymbolTarget)Preconditions.checkNotNull((Object)target);
        target.applyPortugueseSymbols();
    }

    @Override
    public String realSymbol() {
        return "q";
    }

    @Override
    public String vectorSymbol() {
        return "V";
    }

    @Override
    public String tangentSymbol() {
        return "\\tan";
    }

    @Override
    public String derivativeSymbol() {
        return "r";
    }

    @Override
    public String deltaSymbol() {
        return "\\Delta";
    }

    @Override
    public String capitalDeltaSymbol() {
        return "D";
    }

    @Override
    public String heightSymbol() {
        return "h";
    }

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
        return ",";
    }

    /**
     * The braces stop LaTeX math from treating the comma as punctuation with a following space, so
     * 3{,}5 stays one number. commaSymbol keeps the bare comma.
     */
    @Override
    public String decimalSeparator() {
        return "{,}";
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
        return "L";
    }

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
        return "\\sen";
    }
}
