package app.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import app.util.UiModeHelper;

import com.miderix.exercisegen.android.ExerciseGenMainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 12: the theme Dark (Settings) recreates the main screen in the night colours. */
@RunWith(RobolectricTestRunner.class)
public class DarkThemeTest {
    @Test
    public void darkGivesTheNightColours() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pref_intro_completed", true).commit();
        ActivityController<ExerciseGenMainActivity> controller = Robolectric.buildActivity(ExerciseGenMainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Settings' theme list writes pref_ui_mode; the application applies the night mode, the screen is recreated.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_ui_mode", "dark").commit();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        ExerciseGenMainActivity activity = controller.get();
        assertTrue(UiModeHelper.INSTANCE.isNightMode(activity));
        int background = ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor();
        assertTrue(Integer.toHexString(background), Color.luminance(background) < 0.2f);
    }

    @After
    public void backToTheDefaultMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
