package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import app.article.Exercise;
import app.article.ExerciseRegistry;
import app.exercise.ui.SubjectFragment;
import app.exercise.ui.TutorialFragment;
import app.exercise.ui.SubjectListFragment;

import com.miderix.exercisegen.android.ExerciseGenMainActivity;
import com.miderix.mathgen.android.MathGenApplication;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1 and 3: the app starts from its launcher as its host starts it, and lists the registered topics by category. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsTheSubjectsByCategoryAndATapOpensOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Confirms Robolectric created the manifest's application class, which the rest of the
        // start relies on.
        assertTrue(context instanceof MathGenApplication);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_intro_completed", true).commit();

        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher intent must resolve to the main activity; the test then starts it with that
        // same intent.
        assertEquals(ExerciseGenMainActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity activity = start(intent);
        assertTrue(current(activity) instanceof SubjectListFragment);

        ExpandableListView list = StartApp.find(activity.getWindow().getDecorView(), ExpandableListView.class);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        ExerciseRegistry registry = ExerciseRegistry.getInstance();
        List<String> categories = registry.getTopics();
        // These counts are fixed, 9 categories and 52 topics, so adding or removing a registered
        // topic changes them.
        assertEquals(9, categories.size());
        assertEquals(categories.size(), adapter.getGroupCount());
        int topics = 0;
        for (int group = 0; group < categories.size(); group++) {
            List<Exercise> subjects = registry.getExercises(categories.get(group));
            assertEquals(subjects.size(), adapter.getChildrenCount(group));
            for (int child = 0; child < subjects.size(); child++, topics++) {
                // Each adapter child must equal the registry's exercise at the same place, so
                // order matters as well as content.
                assertEquals(subjects.get(child), adapter.getChild(group, child));
            }
        }
        assertEquals(52, topics);

        // A tap on the first subject of the first category opens that subject.
        list.expandGroup(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Positions are flat. With group 0 expanded, the group row sits at 0 and its first child
        // at 1, which is why the group is expanded first.
        list.performItemClick(adapter.getChildView(0, 0, false, null, list), 1, adapter.getChildId(0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment subject = current(activity);
        assertTrue(subject instanceof SubjectFragment);
        // The fragment must carry the tapped exercise's id under SUBJECT_ID_KEY.
        assertEquals(((Exercise) adapter.getChild(0, 0)).getId(), subject.requireArguments().getString("SUBJECT_ID_KEY"));
    }

    /** Job 16: a tutorial link opens that subject's tutorial, once the start has registered the subjects. */
    @Test
    public void aTutorialDeepLinkOpensTheSubjectsTutorial() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("pref_intro_completed", true).commit();
        // The subject query parameter names the tutorial to open.
        FragmentActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("mathgen://tutorial?subject=quadratic_equation")));
        Fragment tutorial = current(activity);
        assertTrue(tutorial instanceof TutorialFragment);
        assertEquals("quadratic_equation", tutorial.requireArguments().getString("SUBJECT_ID_KEY"));
    }

    private static FragmentActivity start(Intent intent) throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(ExerciseGenMainActivity.class, intent).setup().get();
        // The activity sets up its content one second after onCreate, on its own thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Real time for the setup thread, then an idle for what it posted back.
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment current(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The last fragment is taken as the one on screen; an empty list throws.
        return fragments.get(fragments.size() - 1);
    }
}
