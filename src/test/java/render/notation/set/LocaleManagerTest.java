package render.notation.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;
import org.junit.After;
import org.junit.Test;

public class LocaleManagerTest {

    private final LocaleManager manager = LocaleManager.getInstance();

    @After
    public void resetLocale() {
        manager.setLocale(null);
    }

    @Test
    public void setLocaleTriesLanguageAndCountryThenLanguageThenDefault() {
        manager.setLocale(new Locale("es", "CR"));
        assertTrue(manager.getSymbols() instanceof SpanishCrSymbols);
        manager.setLocale(new Locale("es", "AR"));
        assertTrue(manager.getSymbols() instanceof SpanishSymbols);
        manager.setLocale(new Locale("es", "MX"));
        assertEquals(".", manager.getSymbols().decimalSeparator());
        manager.setLocale(new Locale("de"));
        assertTrue(manager.getSymbols() instanceof GermanSymbols);
        manager.setLocale(new Locale("uk", "UA"));
        assertEquals("m", manager.getSymbols().vertexX());
        manager.setLocale(Locale.JAPAN);
        assertTrue(manager.getSymbols() instanceof DefaultSymbols);
    }

    @Test
    public void nullLocaleResetsToDefaultSymbols() {
        manager.setLocale(Locale.GERMANY);
        assertEquals("{,}", manager.getSymbols().decimalSeparator());
        manager.setLocale(null);
        assertTrue(manager.getSymbols() instanceof DefaultSymbols);
        assertEquals(".", manager.getSymbols().decimalSeparator());
    }
}
