/*
 * Wraps an array of Java locales in a platform android.os.LocaleList, keeping their order.
 */
package app.text.style;

import android.os.LocaleList;

import java.util.Locale;

public abstract class LocaleListFactory {
    public static LocaleList createLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }
}
