package app.exercise.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.PreferenceManager;

import app.article.Exercise;
import app.article.ExerciseRegistry;

import com.miderix.exercisegen.android.ExerciseGenMainActivity;
import com.miderix.exercisegen.android.exerciseInputComponents.InputComponent;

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
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_intro_completed", true).commit();
        ExerciseGenMainActivity activity = Robolectric.buildActivity(ExerciseGenMainActivity.class).setup().get();
        // The activity registers the subjects one second after onCreate, on its own thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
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
                ExerciseGenMainActivity screen = Robolectric.buildActivity(ExerciseGenMainActivity.class).setup().get();
                screen.openSubject(subject.getId());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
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

    private static int inputs(View view) {
        int count = view instanceof InputComponent ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += inputs(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }
}
