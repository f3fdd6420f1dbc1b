/*
 * Keeps one shared notation set, chosen from a locale, for the rest of the program to read. The
 * constructor fills a map from language or language_country keys to set instances and starts with
 * DefaultSymbols. setLocale replaces current, and applyTo, accept and getSymbols all read whatever
 * current holds at that moment. accept wraps a LocaleVisitor in a SymbolTarget that forwards each
 * on-callback to the matching visit method. getInstance creates the single manager on its first
 * call.
 */
package render.notation.set;

import com.google.common.base.Preconditions;

import locale.LocaleVisitor;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocaleManager {

    private static LocaleManager instance;
    private NotationSet current;
    /**
     * Keys are either a bare language code or language_country. Each value is created once here
     * and then reused.
     */
    private Map<String, NotationSet> symbolsByLocale = new HashMap();

    private LocaleManager() {
        current = null;
        symbolsByLocale.put("de", new GermanSymbols());
        symbolsByLocale.put("en_AU", new EnglishAuSymbols());
        symbolsByLocale.put("en_US", new EnglishUsSymbols());
        symbolsByLocale.put("en_UK", new EnglishUkSymbols());
        symbolsByLocale.put("es", new SpanishSymbols());
        symbolsByLocale.put("es_MX", new NotationSetPrimary());
        symbolsByLocale.put("es_GT", new NotationSetPrimary());
        symbolsByLocale.put("es_HN", new NotationSetPrimary());
        symbolsByLocale.put("es_NI", new NotationSetPrimary());
        symbolsByLocale.put("es_CR", new SpanishCrSymbols());
        symbolsByLocale.put("es_PA", new NotationSetPrimary());
        symbolsByLocale.put("es_US", new NotationSetPrimary());
        symbolsByLocale.put("fr", new FrenchSymbols());
        symbolsByLocale.put("it", new ItalianSymbols());
        symbolsByLocale.put("pl", new PolishSymbols());
        symbolsByLocale.put("pt", new PortugueseSymbols());
        symbolsByLocale.put("ru", new RussianSymbols());
        symbolsByLocale.put("uk", new NotationSetSecondary());
        current = new DefaultSymbols();
    }

    /**
     * The manager is built on the first call, and later calls return the same object. Every caller
     * therefore shares one map and one current set.
     */
    public static LocaleManager getInstance() {
        if (instance == null) {
            instance = new LocaleManager();
        }

        return instance;
    }

    public void applyTo(SymbolTarget target) {
        NotationSet set = current;
        target = (SymbolTarget)Preconditions.checkNotNull((Object)target);
        set.applyTo(target);
    }

    /** Visits the language of the current locale. */
    public void accept(final LocaleVisitor visitor) {
        // The visitor is checked up front, so a null visitor fails here rather than inside a later
        // callback.
        Preconditions.checkNotNull(visitor);
        applyTo(new SymbolTarget() {
            @Override public void onEnglish() { visitor.visitEnglish(); }
            @Override public void onGerman() { visitor.visitGerman(); }
            @Override public void onFrench() { visitor.visitFrench(); }
            @Override public void onSpanish() { visitor.visitSpanish(); }
            @Override public void onItalian() { visitor.visitItalian(); }
            @Override public void onPortuguese() { visitor.visitPortuguese(); }
            @Override public void onDutch() { visitor.visitDutch(); }
            @Override public void onPolish() { visitor.visitPolish(); }
            @Override public void onCzech() { visitor.visitCzech(); }
            @Override public void onRussian() { visitor.visitRussian(); }
            @Override public void onUkrainian() { visitor.visitUkrainian(); }
            // No notation set has these languages; they read like English.
            @Override public void onSwedish() { visitor.visitEnglish(); }
            @Override public void onDanish() { visitor.visitEnglish(); }
            @Override public void onNorwegian() { visitor.visitEnglish(); }
        });
    }

    public NotationSet getSymbols() {
        return current;
    }

    /**
     * An exact language_country match wins, then the language alone, then a new DefaultSymbols. So
     * es_CR gives SpanishCrSymbols, es_AR misses and falls back to es, and ja_JP gets the default.
     * A locale without a country produces a key like es_, which misses and falls back to the
     * language. A null locale also resets to the default.
     */
    public void setLocale(Locale locale) {
        if (locale == null) {
            current = new DefaultSymbols();
        } else {
            String language = locale.getLanguage();
            String country = locale.getCountry();
            current = symbolsByLocale.get(language + "_" + country);
            if (current == null) {
                current = symbolsByLocale.get(language);
            }

            if (current == null) {
                current = new DefaultSymbols();
            }

        }
    }
}
