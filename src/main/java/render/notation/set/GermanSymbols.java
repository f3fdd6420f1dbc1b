/*
 * Holds the notation strings that LocaleManager stores under the de key. Function names are LaTeX
 * commands and the other symbols are plain letters. Numbers use a braced comma as the decimal
 * separator. applyTo null-checks the target and calls applyGermanSymbols on it. The getters return
 * fixed strings and keep no state.
 */
package render.notation.set;

import com.google.common.base.Preconditions;

public class GermanSymbols implements NotationSet {

    public GermanSymbols() {
    }

    @Override
    public void applyTo(SymbolTarget target) {
        // A null target fails here with NullPointerException before any target callback is made.
        target = (SymbolTarget)Preconditions.checkNotNull((Object)target);
        target.applyGermanSymbols();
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
        return "d";
    }

    /**
     * deltaSymbol and capitalDeltaSymbol both return D in this set, and heightSymbol returns d,
     * the same string as derivativeSymbol.
     */
    @Override
    public String deltaSymbol() {
        return "D";
    }

    @Override
    public String capitalDeltaSymbol() {
        return "D";
    }

    @Override
    public String heightSymbol() {
        return "d";
    }

    @Override
    public String setSymbol() {
        return "S";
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

    @Override
    public String decimalSeparator() {
        return "{,}";
    }

    @Override
    public String betaSymbol() {
        return "e";
    }

    @Override
    public String cotSymbol() {
        return "\\cot";
    }

    @Override
    public String ellSymbol() {
        return "a";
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
        return "\\sin";
    }
}
