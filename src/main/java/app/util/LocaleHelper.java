/*
 * Works out which Locale the app should use and applies a Locale to a context's resources.
 * getCurrentLocale reads the pref_language preference through getSavedLanguage. It falls back to
 * the system default for auto and otherwise parses the stored tag. setLocale is the separate step
 * that pushes a Locale into Resources.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.preference.PreferenceManager;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class LocaleHelper {

    public static final LocaleHelper INSTANCE;

    private LocaleHelper() {
    }

    static {
        INSTANCE = new LocaleHelper();
    }

    public static final void setLocale(Context context, Locale locale) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Resources resources = context.getResources();
        // The configuration object is changed in place and then handed back through
        // updateConfiguration with the current display metrics, so resources resolved afterwards
        // use the new locale.
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        resources.updateConfiguration(configuration, displayMetrics);
    }

    // Accepts "language" or "language_COUNTRY".
    private final Locale parseLocale(String tag) {
        Locale result;
        // pt_BR becomes Locale(pt, BR) and de becomes Locale(de). With more than one underscore
        // only the first two parts are used, and en_ gives an empty country because the Kotlin
        // split keeps trailing empty parts.
        if (StringsKt.contains(tag, "_", false)) {
            String[] delimiters = new String[]{"_"};
            List parts = StringsKt.split(tag, delimiters, false, 0);
            Locale locale = new Locale((String) parts.get(0), (String) parts.get(1));
            result = locale;
        } else {
            Locale locale = new Locale(tag);
            result = locale;
        }

        return result;
    }

    public static final String getSavedLanguage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // getString returns auto only when the key is absent; a stored null is mapped to auto
        // below.
        String saved = PreferenceManager.getDefaultSharedPreferences(context).getString("pref_language", "auto");
        String fallback = "auto";
        String result;
        if (saved == null){
            result = fallback;
        } else {
            result = saved;
        }

        return result;
    }

    public static final Locale getCurrentLocale(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String language = getSavedLanguage(context);
        Locale result;
        // The comparison is exact and case-sensitive, so Auto is parsed as a language tag.
        if (Intrinsics.areEqual(language, "auto")) {
            // Locale.getDefault is read on each call, so a later change of the default is picked
            // up.
            Locale defaultLocale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(defaultLocale, "getDefault(...)");
            result = defaultLocale;
        } else {
            LocaleHelper helper = INSTANCE;
            Locale parsed = helper.parseLocale(language);
            result = parsed;
        }

        return result;
    }
}
