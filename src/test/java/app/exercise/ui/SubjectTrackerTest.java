/*
 * Checks that SubjectTracker keeps a "recent_subjects" topic first in the registry, newest first
 * and capped at eight, and skips ids the registry lacks. It also writes the list to a file in the
 * files directory and restores it from that file after the topic is cleared. The stub topics carry
 * only an id, and every other getter returns null.
 */
package app.exercise.ui;

import static org.junit.Assert.assertEquals;

import android.content.ContextWrapper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseRegistry;
import app.article.ExerciseSet;
import app.article.GeneratorSettings;
import app.article.ProblemGenerator;

public class SubjectTrackerTest {
    private static Exercise topic(String id) {
        return new Exercise() {
            @Override public GeneratorSettings getEasyVariants() { return null; }
            @Override public GeneratorSettings getExtraVariants() { return null; }
            @Override public ExerciseGenerator getHints() { return null; }
            @Override public String getId() { return id; }
            @Override public GeneratorSettings getHardVariants() { return null; }
            @Override public ExerciseSet getRenderer() { return null; }
            @Override public GeneratorSettings getMediumVariants() { return null; }
            @Override public ProblemGenerator getGenerator() { return null; }
            @Override public Article getTutorial() { return null; }
        };
    }

    private static List<String> recentIds() {
        List<String> ids = new ArrayList<>();
        for (Exercise exercise : ExerciseRegistry.getInstance().getExercises("recent_subjects"))
            ids.add(exercise.getId());
        return ids;
    }

    @Test
    public void trackedSubjectsComeFirstNewestFirstAtMostEightAndSurviveARestart() throws Exception {
        File dir = Files.createTempDirectory("tracker").toFile();
        // This context wrapper has a null base and overrides only getFilesDir, which points the
        // tracker at a new temporary directory so no earlier file is read.
        ContextWrapper context = new ContextWrapper(null) {
            @Override
            public File getFilesDir() {
                return dir;
            }
        };
        ExerciseRegistry registry = ExerciseRegistry.getInstance();
        for (int i = 0; i < 10; i++)
            registry.register(topic("tracked_" + i), "tracker_category");
        SubjectTracker.instance.init(context);

        for (int i = 0; i < 10; i++)
            SubjectTracker.trackSubject("tracked_" + i);
        // Tracking tracked_0 to tracked_9 leaves 9 down to 2. Tracking 5 again moves it to the
        // front instead of adding a duplicate, which gives 5, 9, 8, 7, 6, 4, 3, 2.
        SubjectTracker.trackSubject("tracked_5");
        SubjectTracker.trackSubject("unknown_id");

        assertEquals("recent_subjects", registry.getTopics().get(0));
        List<String> expected = List.of("tracked_5", "tracked_9", "tracked_8", "tracked_7", "tracked_6",
                "tracked_4", "tracked_3", "tracked_2");
        assertEquals(expected, recentIds());
        // The file holds the same ids joined by commas, in the same order, read back as UTF-8.
        assertEquals(String.join(",", expected),
                new String(Files.readAllBytes(new File(dir, "recent_subjects").toPath()), "UTF-8"));

        // Clearing the topic and then calling init and syncRepository acts as a restart, so the
        // list must be rebuilt from the file alone.
        registry.clearTopic("recent_subjects");
        SubjectTracker.instance.init(context);
        SubjectTracker.instance.syncRepository();
        assertEquals(expected, recentIds());
    }
}
