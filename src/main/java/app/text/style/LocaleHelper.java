package app.text.style;

import androidx.compose.ui.text.intl.LocaleList;

import androidx.compose.ui.text.platform.AndroidTextPaint;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

/**
 * Helper class for locale operations
 */
public final class LocaleHelper {

    /**
     * Stateless; callers use INSTANCE instead of constructing one.
     */
    private LocaleHelper() {}

    public static final LocaleHelper INSTANCE = new LocaleHelper();

    /**
     * Convert a locale list to a LocaleSpan
     */
    public Object toLocaleSpan(LocaleList localeList) {
        // Capacity comes from the input's size, with 10 as the fallback when no size is known.
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localeList, 10));
        Iterator iterator = localeList.iterator();
        while (iterator.hasNext()) {
            // Every element must be a Compose Locale; entry order is kept, so the first entry stays
            // the primary locale.
            collection.add(((androidx.compose.ui.text.intl.Locale) iterator.next()).getPlatformLocale());
        }
        Locale[] locales = (Locale[]) collection.toArray(new Locale[0]);
        // Builds a platform LocaleList, so this needs API 24 or later.
        return LocaleSpanFactory.createLocaleSpan(LocaleListFactory.createLocaleList((Locale[]) Arrays.copyOf(locales, locales.length)));
    }

    /**
     * Apply text locales to paint (API 24+)
     */
    public void applyTextLocales(AndroidTextPaint paint, LocaleList localeList) {
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localeList, 10));
        Iterator iterator = localeList.iterator();
        while (iterator.hasNext()) {
            collection.add(((androidx.compose.ui.text.intl.Locale) iterator.next()).getPlatformLocale());
        }
        Locale[] locales = (Locale[]) collection.toArray(new Locale[0]);
        // TextStyleApplier calls this only at API 24 and later; older levels set a single locale
        // instead.
        paint.setTextLocales(LocaleListFactory.createLocaleList((Locale[]) Arrays.copyOf(locales, locales.length)));
    }
}
