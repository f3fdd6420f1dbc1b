/*
 * Drives the main activity under Robolectric to check two things. Every subject the app registers
 * must open without throwing and show input components exactly when it has hints. The Pythagorean
 * data page's text fields must also follow each newly generated exercise. Both tests mark the
 * intro as completed and wait in emulated and in real time, because subject registration runs on a
 * separate thread. The helpers walk fragment and view trees recursively.
 */
package app.exercise.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.preference.PreferenceManager;

import app.article.Exercise;
import app.article.ExerciseRegistry;
import app.exercise.input.SideInput;
import app.pythagorean.PythagoreanInputProvider;

import com.miderix.exercisegen.android.ExerciseFragment;

import com.miderix.exercisegen.android.ExerciseGenMainActivity;
import com.miderix.exercisegen.android.exerciseInputComponents.InputComponent;
import com.miderix.mathgen.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 4: every subject the start registers opens with its pages; the data-input page only where the topic has an input model. */
@RunWith(RobolectricTestRunner.class)
public class SubjectScreenTest {
    @Test
    public void everyRegisteredSubjectOpensWithItsPages() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the value is stored before the activity is built on the
        // next line.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_intro_completed", true).commit();
        ExerciseGenMainActivity activity = Robolectric.buildActivity(ExerciseGenMainActivity.class).setup().get();
        // The activity registers the subjects one second after onCreate, on its own thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Idling the looper only advances the emulated clock. The real sleep gives the
        // registration thread time to finish, and the idle after it runs what that thread posted
        // to the main looper.
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();

        ExerciseRegistry registry = ExerciseRegistry.getInstance();
        List<Exercise> subjects = new ArrayList<>();
        for (String category : registry.getTopics()) {
            subjects.addAll(registry.getExercises(category));
        }
        List<String> broken = new ArrayList<>();
        for (Exercise subject : subjects) {
            try {
                // A fresh activity for each subject keeps one subject's pages from carrying over
                // to the next. Each RuntimeException is recorded instead of thrown, so a single
                // run reports every broken subject.
                ExerciseGenMainActivity screen = Robolectric.buildActivity(ExerciseGenMainActivity.class).setup().get();
                screen.openSubject(subject.getId());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                // The check passes when the data page and the hints are either both present or
                // both absent. For example, two input components with null hints are recorded as
                // "without an input model".
                if (inputs(screen.getWindow().getDecorView()) > 0 != (subject.getHints() != null)) {
                    broken.add(subject.getId() + ": data input page " + (subject.getHints() != null ? "missing" : "without an input model"));
                }
            } catch (RuntimeException e) {
                broken.add(subject.getId() + ": " + e);
            }
        }
        assertTrue(subjects.size() > 40);
        assertEquals(new ArrayList<String>(), broken);
    }

    /** Job 8: the data-input page holds the values of the exercise the exercises page shows, after each new one. */
    @Test
    public void theDataPageFollowsEachNewExercise() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("pref_intro_completed", true).commit();
        ExerciseGenMainActivity activity = Robolectric.buildActivity(ExerciseGenMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        activity.openSubject("pythagorean_theorem");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ExerciseFragment exercises = find(activity.getSupportFragmentManager(), ExerciseFragment.class);
        // find also searches child fragment managers, so the data page is found even when it is
        // nested inside another fragment.
        SolverFragment data = find(activity.getSupportFragmentManager(), SolverFragment.class);
        for (int i = 0; i < 3; i++) {
            exercises.generateNext(true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The expected values come from a separate provider fed the same current problem. Only
            // its side inputs are kept, in input order, to match the edit texts in view-tree
            // order.
            PythagoreanInputProvider shown = new PythagoreanInputProvider();
            shown.setProblem(CurrentExercise.instance.getExercise());
            List<String> expected = new ArrayList<>();
            for (Object input : shown.getInputs()) {
                if (input instanceof SideInput) {
                    expected.add(((SideInput) input).getValue().toString());
                }
            }
            List<String> fields = new ArrayList<>();
            texts(data.requireView(), fields);
            assertEquals(expected, fields);
        }

        // A rewarded ad that loads while the page is kept without its view leaves it as it is.
        data.getParentFragmentManager().beginTransaction().detach(data).commitNow();
        assertNull(data.getView());
        data.onAdLoaded();
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            // The search is depth-first: a fragment of the requested type is returned at once,
            // otherwise its children are searched. null comes back only when no fragment at any
            // depth matches.
            T found = type.isInstance(fragment) ? type.cast(fragment) : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void texts(View view, List<String> texts) {
        if (view instanceof EditText && view.getId() == R.id.inputEditText) {
            texts.add(((EditText) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static int inputs(View view) {
        // An InputComponent counts once and its own children are still searched, so nested
        // components all add to the total.
        int count = view instanceof InputComponent ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += inputs(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }
}
