/*
 * Checks that the application applies the saved UI-mode preference to AppCompat's default night
 * mode, both at start and right after the preference changes. Robolectric runs the nested App as
 * the application, so AdsApplication's own onCreate sets this up before each test.
 */
package app.main;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AdsApplicationTest.App.class)
public class AdsApplicationTest {
    /** The smallest concrete application: AdsApplication's own onCreate is what runs. */
    public static class App extends AdsApplication {
        @Override public boolean isBannerAd() { return true; }
        @Override public boolean isMrecAd() { return false; }
        /**
         * The raw list is empty, so no ad provider is set up even though isAdsEnabled returns
         * true.
         */
        @Override public List getAdProviders() { return Collections.emptyList(); }
        @Override public boolean isAdsEnabled() { return true; }
        @Override public void openMainScreen() { }
        @Override public void openAppGuide() { }
    }

    /**
     * The mode is asserted right after this synchronous commit, with no restart of the application
     * in between.
     */
    private static void chooseUiMode(String mode) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("pref_ui_mode", mode).commit();
    }

    @Test
    public void startsFollowingTheSystemWhenNoModeIsChosen() {
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void aChosenModeIsAppliedAtOnce() {
        chooseUiMode("dark");
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        chooseUiMode("light");
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // "auto" maps to following the system, the same mode as having no saved value.
        chooseUiMode("auto");
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }
}
