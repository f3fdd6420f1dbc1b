/*
 * Builds a platform LocaleSpan that carries the given android.os.LocaleList, so a text range can
 * be marked with its locales.
 */
package app.text.style;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

public abstract class LocaleSpanFactory {
    public static LocaleSpan createLocaleSpan(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }
}
