/*
 * Checks that the expandable subject list takes its groups from the registry's topics and its
 * children from each topic's exercises. Labels are string resources named after the category or
 * the exercise id. The registry is a process-wide singleton filled in registerTheTopics, so each
 * adapter built here reads whatever is registered at that moment.
 */
package app.exercise.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.algebra.shortmultiplication.ShortMultiplicationExercise;
import app.article.Exercise;
import app.article.ExerciseRegistry;
import app.exercise.ChangeOfBaseExercise;

import com.miderix.exercisegen.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The subject list shows the registered topics, by category, under their names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubjectListAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ExerciseRegistry registry = ExerciseRegistry.getInstance();

    @Before
    public void registerTheTopics() {
        // Two topics of the build, as the start registers them (assets/subjects.txt).
        registry.register(new ShortMultiplicationExercise(), "algebra");
        registry.register(new ChangeOfBaseExercise(), "logarithms");
    }

    /**
     * Resolves a string resource by its name at run time, for example "subject_category_algebra",
     * so the expected label comes from the same naming scheme the adapter is checked against.
     */
    private String text(String name) {
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }

    @Test
    public void groupsAreTheCategoriesAndChildrenTheirSubjects() {
        SubjectListAdapter adapter = new SubjectListAdapter(context);
        List<String> categories = registry.getTopics();
        // Exactly two topics are expected here, the two added in registerTheTopics.
        assertEquals(2, categories.size());
        assertEquals(categories.size(), adapter.getGroupCount());
        for (int group = 0; group < categories.size(); group++) {
            String category = categories.get(group);
            View groupView = adapter.getGroupView(group, false, null, new FrameLayout(context));
            assertEquals(text("subject_category_" + category), ((TextView) groupView.findViewById(R.id.label)).getText().toString());
            List<Exercise> subjects = registry.getExercises(category);
            assertEquals(subjects.size(), adapter.getChildrenCount(group));
            // Only the first child of each group is rendered, and its text is compared with the
            // subject_<id> resource of the first registered exercise.
            View childView = adapter.getChildView(group, 0, false, null, new FrameLayout(context));
            assertEquals(text("subject_" + subjects.get(0).getId()), ((TextView) childView.findViewById(R.id.text)).getText().toString());
        }
    }

    @Test
    public void onlyTheRecentSubjectsGroupHasAnIcon() {
        Exercise first = registry.getExercises(registry.getTopics().get(0)).get(0);
        // The first exercise of the first category is registered again under "recent_subjects",
        // and that topic is promoted. The test then expects the recent group at index 0 and an
        // ordinary category at index 1.
        registry.register(first, "recent_subjects");
        registry.promoteTopic("recent_subjects");
        SubjectListAdapter adapter = new SubjectListAdapter(context);
        ImageView recentIcon = adapter.getGroupView(0, false, null, new FrameLayout(context)).findViewById(R.id.image);
        assertNotNull(recentIcon.getDrawable());
        ImageView otherIcon = adapter.getGroupView(1, false, null, new FrameLayout(context)).findViewById(R.id.image);
        assertNull(otherIcon.getDrawable());
    }
}
