package render.notation.set;

/**
 * Receives the locale of a {@link NotationSet}: each set calls the one method of its locale.
 * applyPrimary comes from NotationSetPrimary (Latin American Spanish), applySecondary from
 * NotationSetSecondary (Ukrainian). Each locale's method goes on to the callback of its language.
 */
public interface SymbolTarget {

    /**
     * All English variants end in onEnglish, and both Spanish methods and applyPrimary end in
     * onSpanish.
     */
    default void applyDefaultSymbols() { onEnglish(); }

    default void applyEnglishAuSymbols() { onEnglish(); }

    default void applyEnglishUkSymbols() { onEnglish(); }

    default void applyEnglishUsSymbols() { onEnglish(); }

    default void applyFrenchSymbols() { onFrench(); }

    default void applyGermanSymbols() { onGerman(); }

    default void applyItalianSymbols() { onItalian(); }

    default void applyPolishSymbols() { onPolish(); }

    default void applyPortugueseSymbols() { onPortuguese(); }

    default void applyRussianSymbols() { onRussian(); }

    default void applySpanishCrSymbols() { onSpanish(); }

    default void applySpanishSymbols() { onSpanish(); }

    default void applyPrimary() { onSpanish(); }

    default void applySecondary() { onUkrainian(); }

    /**
     * Every callback is abstract, so a target must handle each language listed here.
     */
    void onEnglish();

    void onGerman();

    void onFrench();

    void onSpanish();

    void onItalian();

    void onPortuguese();

    void onDutch();

    void onPolish();

    void onCzech();

    void onRussian();

    void onUkrainian();

    void onSwedish();

    void onDanish();

    void onNorwegian();
}
