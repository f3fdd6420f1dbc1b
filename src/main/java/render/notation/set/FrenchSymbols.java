/*
 * Holds the notation strings that LocaleManager stores under the fr key. Function names are LaTeX
 * commands, and the set also uses \ell, \beta and \bar{A}. Both delta methods return \Delta.
 * applyTo null-checks the target and calls applyFrenchSymbols on it. The getters return fixed
 * strings and keep no state.
 */
package render.notation.set;

import com.google.common.base.Preconditions;

public class FrenchSymbols implements NotationSet {

    public FrenchSymbols() {
    }

    @Override
    public void applyTo(SymbolTarget target) {
        // A null target fails here with NullPointerException before any target callback is made.
        target = (SymbolTarget)Preconditions.checkNotNull((Object)target);
        target.applyFrenchSymbols();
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
        return "\\Delta";
    }

    @Override
    public String heightSymbol() {
        return "\\alpha";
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

    /**
     * In LaTeX math a bare comma is set as punctuation with space after it. The braces stop that,
     * so 3{,}5 reads as one number, while commaSymbol keeps the bare comma.
     */
    @Override
    public String decimalSeparator() {
        return "{,}";
    }

    @Override
    public String betaSymbol() {
        return "\\beta";
    }

    @Override
    public String cotSymbol() {
        return "\\cot";
    }

    @Override
    public String ellSymbol() {
        return "\\ell";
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
