/*
 * Tests the shared LocaleManager. setLocale picks a symbol set by language and country, then by
 * language alone, then the default, and null resets it to the default. Formatters and toLatex read
 * the current symbols when they run. InputLayoutResolver changes only when applyTo is called.
 */
package render.notation.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import algebra.SelteRo;
import algebra.SelteRoFormatter;
import com.miderix.mathgen.android.R;
import com.miderix.mathgen.android.exerciseInputComponents.InputLayoutResolver;
import digits.DigitSequence;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;

public class LocaleManagerTest {

    /**
     * getInstance returns shared state, which is why every test ends by setting the locale back to
     * null.
     */
    private final LocaleManager manager = LocaleManager.getInstance();

    @After
    public void resetLocale() {
        manager.setLocale(null);
    }

    @Test
    public void setLocaleTriesLanguageAndCountryThenLanguageThenDefault() {
        // es-CR has its own symbol set, while es-AR has none and falls back to the Spanish one.
        manager.setLocale(new Locale("es", "CR"));
        assertTrue(manager.getSymbols() instanceof SpanishCrSymbols);
        manager.setLocale(new Locale("es", "AR"));
        assertTrue(manager.getSymbols() instanceof SpanishSymbols);
        manager.setLocale(new Locale("es", "MX"));
        // es-MX gets "." as its decimal separator.
        assertEquals(".", manager.getSymbols().decimalSeparator());
        manager.setLocale(new Locale("de"));
        assertTrue(manager.getSymbols() instanceof GermanSymbols);
        manager.setLocale(new Locale("uk", "UA"));
        assertEquals("m", manager.getSymbols().vertexX());
        manager.setLocale(Locale.JAPAN);
        // Japan matches neither a country nor a language entry, so the default symbols are used.
        assertTrue(manager.getSymbols() instanceof DefaultSymbols);
    }

    @Test
    public void nullLocaleResetsToDefaultSymbols() {
        manager.setLocale(Locale.GERMANY);
        // The German comma is written as {,} in LaTeX.
        assertEquals("{,}", manager.getSymbols().decimalSeparator());
        manager.setLocale(null);
        assertTrue(manager.getSymbols() instanceof DefaultSymbols);
        assertEquals(".", manager.getSymbols().decimalSeparator());
    }

    @Test
    public void eachLocaleReachesTheCallbackOfItsLanguage() {
        // Digit sequences 0, 58 and 3; under uk they print as 0{,}58(3).
        SelteRo decimal = new SelteRo(DigitSequence.parse("0"), DigitSequence.parse("58"), DigitSequence.parse("3"));
        manager.setLocale(new Locale("ru"));
        // The same value formatted under three languages gives three notations for the repeating
        // 3: parentheses, trailing dots and an overline.
        assertEquals("(3)", new SelteRoFormatter().format(decimal));
        manager.setLocale(new Locale("es", "MX"));
        assertEquals("333\\ldots", new SelteRoFormatter().format(decimal));
        manager.setLocale(new Locale("en", "AU"));
        assertEquals("\\overline{3}", new SelteRoFormatter().format(decimal));
        manager.setLocale(new Locale("uk"));
        assertEquals("0{,}58(3)", decimal.toLatex());

        manager.setLocale(new Locale("pl"));
        // applyTo pushes the current locale into the resolver; under Polish it selects the german
        // input layout.
        manager.applyTo(InputLayoutResolver.INSTANCE);
        assertEquals(R.layout.selte_ro_input_german, InputLayoutResolver.INSTANCE.getLayoutResId());
        manager.setLocale(null);
        // After a reset to null, the resolver changes back only once applyTo is called again.
        manager.applyTo(InputLayoutResolver.INSTANCE);
        assertEquals(R.layout.selte_ro_input_english, InputLayoutResolver.INSTANCE.getLayoutResId());
    }
}
