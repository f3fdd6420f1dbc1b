/*
 * Holds the notation strings that LocaleManager stores under the ru key. Tangent and cotangent
 * return \tg and \ctg, and some symbols are subscripted letters. Numbers use a braced comma as the
 * decimal separator. applyTo null-checks the target and calls applyRussianSymbols on it. The
 * getters return fixed strings and keep no state.
 */
package render.notation.set;

import com.google.common.base.Preconditions;

public class RussianSymbols implements NotationSet {

    public RussianSymbols() {
    }

    @Override
    public void applyTo(SymbolTarget target) {
        // A null target fails here with NullPointerException before any target callback is made.
        target = (SymbolTarget)Preconditions.checkNotNull((Object)target);
        target.applyRussianSymbols();
    }

    @Override
    public String realSymbol() {
        return "q";
    }

    @Override
    public String vectorSymbol() {
        return "A";
    }

    @Override
    public String tangentSymbol() {
        return "\\tg";
    }

    @Override
    public String derivativeSymbol() {
        return "d";
    }

    /**
     * This set swaps the pair used elsewhere: deltaSymbol returns D and capitalDeltaSymbol returns
     * \Delta. vectorSymbol, setSymbol and lSymbol all return A.
     */
    @Override
    public String deltaSymbol() {
        return "D";
    }

    @Override
    public String capitalDeltaSymbol() {
        return "\\Delta";
    }

    @Override
    public String heightSymbol() {
        return "x_{0}";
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
        return "A";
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
        return "y_{0}";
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
