/*
 * Robolectric tests of the feedback dialog's steps. FeedbackTrip builds the main activity as a
 * returning user, waits out its delayed content setup, invokes the options-menu item titled
 * action_userFeedback, and keeps the dialog of the "userFeedback" fragment. Its view and click
 * helpers look up and press views inside that dialog, idling the looper after each click. The
 * tests check which of the three layouts is visible after each first-step button, and that sending
 * an empty form closes the dialog without setting the neverRemind flag.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.miderix.albusApp.R;
import com.miderix.exercisegen.android.ExerciseGenMainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 2: the feedback dialog's steps, opened from the options menu. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackDialogTest {
    @Test
    public void yesLeadsToRateNow() throws Exception {
        FeedbackTrip trip = new FeedbackTrip();
        // buttonSecond must hide the first layout and show only layoutThird.
        trip.click(R.id.buttonSecond);
        assertEquals(View.GONE, trip.view(R.id.layoutFirst).getVisibility());
        assertEquals(View.VISIBLE, trip.view(R.id.layoutThird).getVisibility());
        assertEquals(View.GONE, trip.view(R.id.layoutSecond).getVisibility());
    }

    @Test
    public void noLeadsToTheFormWhereAnEmptyTextSendsNothing() throws Exception {
        FeedbackTrip trip = new FeedbackTrip();
        trip.click(R.id.buttonFirst);
        assertEquals(View.GONE, trip.view(R.id.layoutFirst).getVisibility());
        assertEquals(View.VISIBLE, trip.view(R.id.layoutSecond).getVisibility());
        assertEquals(View.GONE, trip.view(R.id.layoutThird).getVisibility());

        trip.click(R.id.buttonFourth);
        // A null fragment means the dialog was dismissed.
        assertNull(trip.activity.getSupportFragmentManager().findFragmentByTag("userFeedback"));
        // A submitted feedback turns the reminders off; nothing was submitted.
        Context context = RuntimeEnvironment.getApplication();
        // The default of false means a missing key also passes, so the check holds as long as
        // nothing stored true.
        assertFalse(context.getSharedPreferences(context.getPackageName() + ".userFeedbackSharedPref", Context.MODE_PRIVATE)
                .getBoolean("neverRemind", false));
    }

    /** The main screen with the feedback dialog opened from its options menu. */
    static final class FeedbackTrip {
        final FragmentActivity activity;
        final Dialog dialog;

        FeedbackTrip() throws Exception {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putBoolean("pref_intro_completed", true).commit();
            activity = Robolectric.buildActivity(ExerciseGenMainActivity.class).setup().get();
            // The activity sets up its content one second after onCreate, on its own thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // The setup runs on another thread, which the looper's fake clock does not drive, so
            // real time has to pass. The idle that follows runs what that thread posted back to
            // the main looper.
            Thread.sleep(2000);
            shadowOf(Looper.getMainLooper()).idle();
            // Every item with the feedback title is invoked. If none matches, no fragment exists
            // and the lookup below throws.
            for (MainNavigator.MenuItem item : ((MainNavigator) activity).getMenuItems()) {
                if (item.getTitle() == R.string.action_userFeedback) {
                    item.getOnClick().invoke();
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("userFeedback")).getDialog();
        }

        View view(int id) {
            return dialog.findViewById(id);
        }

        void click(int id) {
            view(id).performClick();
            // Idling runs the work the click posted, so layout changes are visible before the
            // caller asserts.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
