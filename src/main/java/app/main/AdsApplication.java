/*
 * Application base class that keeps AppCompat's default night mode in step with the string
 * preference "pref_ui_mode" in the default SharedPreferences. onCreate registers a change listener
 * and then applies the stored value once. Both the startup value and later changes therefore pass
 * through onUiModeChanged, which ignores every other key. The mode is read through the shared
 * UiModePrefs holder, and applyNightMode maps it to light, dark or follow-system. Subclasses
 * supply the ad and navigation behaviour through the abstract methods.
 */
package app.main;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import java.util.List;
import java.util.Objects;

/**
 * Base Application class that applies the UI mode chosen in the preferences.
 */
public abstract class AdsApplication extends Application {
    public static final UiModePrefs companion;

    public static final int $stable;

    private boolean crashReportingEnabled;

    private boolean loggingEnabled;

    private boolean initialized;

    public abstract boolean isBannerAd();
    public abstract boolean isMrecAd();
    public abstract List getAdProviders();

    public boolean isCrashReportingEnabled() {
        return this.crashReportingEnabled;
    }

    public abstract boolean isAdsEnabled();

    public abstract void openMainScreen();
    public abstract void openAppGuide();

    public final boolean isInitialized() {
        return this.initialized;
    }

    public final void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public final boolean isLoggingEnabled() {
        return this.loggingEnabled;
    }

    public final void setLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The listener is registered before the first read, so a change made right after startup
        // is not missed.
        this.registerPrefsListener();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // The listener fires only on later changes, so the saved mode has to be applied once here
        // at startup.
        this.onUiModeChanged(prefs, "pref_ui_mode");
    }

    private void onUiModeChanged(SharedPreferences prefs, String key) {
        if (Objects.equals(key, "pref_ui_mode")) {
            String mode = UiModePrefs.fetchUiMode(companion, prefs, key);
            this.applyNightMode(mode);
        }
    }

    /**
     * The listener is kept in a field because SharedPreferences holds its listeners weakly, and a
     * lambda passed inline could be garbage-collected and stop receiving changes. A null key,
     * which is sent when the preferences are cleared, is skipped.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener prefsListener = (prefs, key) -> {
        if (key != null) {
            Objects.requireNonNull(prefs);
            this.onUiModeChanged(prefs, key);
        }
    };

    private void registerPrefsListener() {
        PreferenceManager.getDefaultSharedPreferences(this)
                .registerOnSharedPreferenceChangeListener(prefsListener);
    }

    /**
     * The value "light" maps to 1 (MODE_NIGHT_NO) and "dark" to 2 (MODE_NIGHT_YES). Anything else,
     * including the default "auto" or a missing value, maps to -1 (MODE_NIGHT_FOLLOW_SYSTEM).
     */
    private void applyNightMode(String mode) {
        if (Objects.equals(mode, "light")) {
            AppCompatDelegate.setDefaultNightMode(1);
        } else if (Objects.equals(mode, "dark")) {
            AppCompatDelegate.setDefaultNightMode(2);
        } else {
            AppCompatDelegate.setDefaultNightMode(-1);
        }
    }

    public static final class UiModePrefs {
        private UiModePrefs() { }

        /**
         * Returns "auto" when the key is absent, and getString throws ClassCastException if the
         * stored value is not a string.
         */
        private String readUiMode(SharedPreferences prefs, String key) {
            return prefs.getString(key, "auto");
        }

        /**
         * Static entry point that forwards to the instance method on the given holder;
         * AdsApplication passes the shared companion instance.
         */
        public static String fetchUiMode(UiModePrefs prefs, SharedPreferences sharedPrefs, String key) {
            return prefs.readUiMode(sharedPrefs, key);
        }
    }
    static {
        companion = new UiModePrefs();
        $stable = 8;
    }
}
