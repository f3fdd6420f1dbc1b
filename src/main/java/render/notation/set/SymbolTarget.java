package render.notation.set;

/**
 * Receives the locale of a {@link NotationSet}: each set calls the one method of its locale.
 * applyPrimary comes from NotationSetPrimary (Latin American Spanish), applySecondary from
 * NotationSetSecondary (Ukrainian).
 */
public interface SymbolTarget {

    void applyDefaultSymbols();

    void applyEnglishAuSymbols();

    void applyEnglishUkSymbols();

    void applyEnglishUsSymbols();

    void applyFrenchSymbols();

    void applyGermanSymbols();

    void applyItalianSymbols();

    void applyPolishSymbols();

    void applyPortugueseSymbols();

    void applyRussianSymbols();

    void applySpanishCrSymbols();

    void applySpanishSymbols();

    void applyPrimary();

    void applySecondary();
}
