/*
 * Holds the notation strings that LocaleManager stores under the en_AU key. Trigonometric
 * functions are LaTeX commands and the other symbols are plain letters. Each method returns the
 * same string as the matching method in DefaultSymbols. applyTo null-checks the target and calls
 * applyEnglishAuSymbols on it. The getters return fixed strings and share no state.
 */
package render.notation.set;

import com.google.common.base.Preconditions;

public class EnglishAuSymbols implements NotationSet {

    public EnglishAuSymbols() {
    }

    @Override
    public void applyTo(SymbolTarget target) {
        // A null target fails here with NullPointerException before any target callback is made.
        target = (SymbolTarget)Preconditions.checkNotNull((Object)target);
        target.applyEnglishAuSymbols();
    }

    @Override
    public String realSymbol() {
        return "r";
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

    /**
     * The period serves as both comma symbol and decimal separator here, so a value like 3.5 keeps
     * its point.
     */
    @Override
    public String commaSymbol() {
        return ".";
    }

    @Override
    public String decimalSeparator() {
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
        return "\\sin";
    }
}
