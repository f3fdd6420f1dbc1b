/*
 * Robolectric test that the settings Theme list switches the main screen between night and day
 * colours by recreating the activity. It marks the intro complete, opens the main activity and its
 * settings, then has choose set pref_ui_mode as the list's dialog would and return whatever
 * activity the controller holds afterwards. Colours are judged by the luminance of the window
 * background and of the Theme row's title. The default night mode is static state that outlives a
 * test, so the @After method puts it back to following the system.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import app.util.UiModeHelper;

import com.miderix.exercisegen.android.ExerciseGenMainActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 12: Settings, Theme: Dark recreates the screen at once in the night colours, Light then in the day colours. */
@RunWith(RobolectricTestRunner.class)
public class DarkThemeTest {
    @Test
    public void theThemeListRecreatesTheScreenInTheChosenColours() throws Exception {
        // commit writes synchronously, so the flag is stored before the activity is built and
        // reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pref_intro_completed", true).commit();
        ActivityController<ExerciseGenMainActivity> controller = Robolectric.buildActivity(ExerciseGenMainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        controller.get().openSettings();
        shadowOf(Looper.getMainLooper()).idle();

        // Dark: the app recreates the activity itself (AppCompatDelegate, through Activity.recreate); the controller
        // holds the recreated one once the looper has run.
        ExerciseGenMainActivity light = controller.get();
        ExerciseGenMainActivity dark = choose(controller, "dark");
        // A different instance proves the screen was recreated rather than restyled in place.
        assertNotSame(light, dark);
        assertTrue(UiModeHelper.INSTANCE.isNightMode(dark));
        // Color.luminance runs from 0 (black) to 1 (white). The dark background must be below 0.2,
        // and the hex colour is the failure message.
        assertTrue(Integer.toHexString(background(dark)), Color.luminance(background(dark)) < 0.2f);
        assertTrue(Integer.toHexString(titleColour(dark)), Color.luminance(titleColour(dark)) > 0.5f);

        ExerciseGenMainActivity lightAgain = choose(controller, "light");
        assertNotSame(dark, lightAgain);
        assertTrue(Integer.toHexString(background(lightAgain)), Color.luminance(background(lightAgain)) > 0.8f);
        assertTrue(Integer.toHexString(titleColour(lightAgain)), Color.luminance(titleColour(lightAgain)) < 0.2f);
    }

    /** Chooses the mode in the Theme list as its dialog does, and returns the activity showing afterwards. */
    private static ExerciseGenMainActivity choose(ActivityController<ExerciseGenMainActivity> controller, String mode) {
        ListPreference theme = settings(controller.get()).findPreference("pref_ui_mode");
        // setValue runs only if the change listener accepts the value, the same order the dialog
        // uses. setValue also stores the value, which the assertion below reads back.
        if (theme.callChangeListener(mode)) {
            theme.setValue(mode);
        }
        // Two seconds of looper time let the recreation the mode change posts finish before
        // controller.get() is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(mode, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("pref_ui_mode", null));
        return controller.get();
    }

    private static PreferenceFragmentCompat settings(ExerciseGenMainActivity activity) {
        List<androidx.fragment.app.Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The last fragment in the manager is taken to be the settings screen opened by
        // openSettings. Any other fragment there makes the cast throw.
        return (PreferenceFragmentCompat) fragments.get(fragments.size() - 1);
    }

    private static int background(ExerciseGenMainActivity activity) {
        return ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor();
    }

    /** The colour of the settings list's first preference title (the display category's Theme). */
    private static int titleColour(ExerciseGenMainActivity activity) {
        // Index 1 skips the list's first row, which comes before Theme. The following assertion
        // checks the row's title, so a reordered settings list fails there instead of reading the
        // wrong colour.
        TextView title = settings(activity).getListView().getChildAt(1).findViewById(android.R.id.title);
        assertEquals(activity.getString(com.miderix.albusApp.R.string.pref_ui_mode), title.getText().toString());
        return title.getCurrentTextColor();
    }

    @After
    public void backToTheDefaultMode() {
        // Without this reset, later tests in the same JVM would start in whatever mode this test
        // left.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
