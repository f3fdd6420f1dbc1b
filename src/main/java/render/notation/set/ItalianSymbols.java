/*
 * Holds the notation strings that LocaleManager stores under the it key. Most function names are
 * LaTeX commands, but sine returns \sen. Numbers use a braced comma as the decimal separator.
 * applyTo null-checks the target and calls applyItalianSymbols on it. The getters return fixed
 * strings and keep no state.
 */
package render.notation.set;

import com.google.common.base.Preconditions;

public class ItalianSymbols implements NotationSet {

    public ItalianSymbols() {
    }

    @Override
    public void applyTo(SymbolTarget target) {
        // A null target fails here with NullPointerException before any target callback is made.
        target = (SymbolTarget)Preconditions.checkNotNull((Object)target);
        target.applyItalianSymbols();
    }

    @Override
    public String realSymbol() {
        return "r";
    }

    @Override
    public String vectorSymbol() {
        return "D";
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
        return "l";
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

    @Override
    public String barSymbol() {
        return "D'";
    }

    @Override
    public String cosSymbol() {
        return "\\cos";
    }

    /**
     * This set returns \sen where the English sets return \sin. lSymbol and ellSymbol both return
     * a lowercase l.
     */
    @Override
    public String sinSymbol() {
        return "\\sen";
    }
}
