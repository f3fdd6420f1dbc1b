/*
 * Holds the notation strings that LocaleManager stores under the pl key. Tangent and cotangent
 * return \tg and \ctg. Numbers use a braced comma as the decimal separator. applyTo null-checks
 * the target and calls applyPolishSymbols on it. The getters return fixed strings and keep no
 * state.
 */
package render.notation.set;

import com.google.common.base.Preconditions;

public class PolishSymbols implements NotationSet {

    public PolishSymbols() {
    }

    @Override
    public void applyTo(SymbolTarget target) {
        // A null target fails here with NullPointerException before any target callback is made.
        target = (SymbolTarget)Preconditions.checkNotNull((Object)target);
        target.applyPolishSymbols();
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
        return "\\tg";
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
        return "W";
    }

    @Override
    public String heightSymbol() {
        return "p";
    }

    /**
     * setSymbol, capitalDeltaSymbol, pSymbol and barSymbol all return W in this set. lSymbol and
     * ellSymbol both return g.
     */
    @Override
    public String setSymbol() {
        return "W";
    }

    @Override
    public String pSymbol() {
        return "W";
    }

    @Override
    public String lSymbol() {
        return "g";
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
        return "q";
    }

    @Override
    public String cotSymbol() {
        return "\\ctg";
    }

    @Override
    public String ellSymbol() {
        return "g";
    }

    @Override
    public String barSymbol() {
        return "W";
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
