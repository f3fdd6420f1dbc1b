/*
 * Robolectric test of the first-run app guide. It starts the main activity with no preference
 * written first, lets two seconds of main-looper time pass, and then builds the guide activity
 * from the intent the main activity started. It finds the Skip button, checks that its text colour
 * equals the primary colour resource, clicks it, and asserts that the guide finishes and starts
 * the main activity. The helper next pops Robolectric's queue of started-activity intents until
 * one names the wanted class.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.miderix.albusApp.R;
import com.miderix.exercisegen.android.ExerciseGenAppGuideActivity;
import com.miderix.exercisegen.android.ExerciseGenMainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** Job 13: on the first run the app guide shows its buttons in the theme's colour, and Skip ends it for the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppGuideTest {
    @Test
    public void theFirstRunsGuideIsReadableAndEndsOnSkip() throws Exception {
        Robolectric.buildActivity(ExerciseGenMainActivity.class).setup();
        // Advancing the looper clock runs the main activity's delayed main-looper work before next
        // reads the started intents.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity guide = Robolectric.buildActivity(ExerciseGenAppGuideActivity.class,
                next(ExerciseGenAppGuideActivity.class)).setup().get();

        // getTouchables gives the window's touchable views. Only a Button whose text equals the
        // appGuide_skip string matches, and findFirst().get() throws if there is none, which fails
        // the test.
        Button skip = (Button) guide.getWindow().getDecorView().getTouchables().stream()
                .filter(view -> view instanceof Button && ((Button) view).getText().toString().equals(guide.getString(R.string.appGuide_skip)))
                .findFirst().get();
        assertEquals(ContextCompat.getColor(guide, R.color.primary), skip.getCurrentTextColor());

        skip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guide.isFinishing());
        // The return value is unused because the call itself is the assertion. It throws if no
        // main-activity intent was started after the guide's intent was taken.
        next(ExerciseGenMainActivity.class);
    }

    private static Intent next(Class<? extends Activity> activity) {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        // Each getNextStartedActivity call removes one intent from the queue. Intents skipped
        // before a match are gone for later calls, and a null ends the search.
        for (Intent intent = application.getNextStartedActivity(); intent != null; intent = application.getNextStartedActivity()) {
            // Intents that carry no component are skipped rather than dereferenced.
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(activity.getName())) {
                return intent;
            }
        }
        throw new AssertionError(activity.getSimpleName() + " was not started");
    }
}
