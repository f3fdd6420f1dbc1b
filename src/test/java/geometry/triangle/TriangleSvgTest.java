/*
 * Draws the same 3-4-5 triangle under two locales. The US drawing must mark the right angle with
 * lines and no circle; the German drawing must use a path and a circle and no line.
 */
package geometry.triangle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;
import math.expression.Constant;
import org.junit.After;
import org.junit.Test;
import render.notation.set.LocaleManager;

public class TriangleSvgTest {

    @After
    public void resetLocale() {
        // LocaleManager is a single shared instance, so the locale is reset after each test to
        // keep later tests from running under Germany.
        LocaleManager.getInstance().setLocale(null);
    }

    private static String rightTriangle() {
        return new Triangle(new Constant(3), new Constant(4), new Constant(5), new OrderParams("a", "b", "c", null, null, "*")).describe();
    }

    @Test
    public void theRightAngleIsASquareInEnglishAndAnArcWithADotInGerman() {
        // The marker is chosen from the locale current when describe() runs, so each string is
        // built after its setLocale call.
        LocaleManager.getInstance().setLocale(Locale.US);
        String english = rightTriangle();
        assertTrue(english.contains("<line"));
        assertFalse(english.contains("<circle"));

        LocaleManager.getInstance().setLocale(Locale.GERMANY);
        String german = rightTriangle();
        assertTrue(german.contains("<path") && german.contains("<circle"));
        assertFalse(german.contains("<line"));
    }
}
