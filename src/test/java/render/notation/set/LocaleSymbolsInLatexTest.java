/*
 * Checks that Trinomial.describeRootsDiscriminant writes the discriminant with the current
 * locale's letter: D under Germany, Δ under the US.
 */
package render.notation.set;

import static org.junit.Assert.assertTrue;

import algebra.Trinomial;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;

public class LocaleSymbolsInLatexTest {

    @After
    public void resetLocale() {
        // Resets the shared LocaleManager so the US locale set here does not carry into other
        // tests.
        LocaleManager.getInstance().setLocale(null);
    }

    @Test
    public void trinomialWritesTheDiscriminantWithTheLetterOfTheLocale() {
        Trinomial trinomial = new Trinomial('x', 1, 5, 6);

        // Only the locale changes between the two calls on the same trinomial, so the letter is
        // read when the description is built.
        LocaleManager.getInstance().setLocale(Locale.GERMANY);
        String german = trinomial.describeRootsDiscriminant();
        LocaleManager.getInstance().setLocale(Locale.US);
        String english = trinomial.describeRootsDiscriminant();

        assertTrue(german, german.startsWith("\\sqrt{D} = "));
        assertTrue(english, english.startsWith("\\sqrt{\\Delta} = "));
    }
}
