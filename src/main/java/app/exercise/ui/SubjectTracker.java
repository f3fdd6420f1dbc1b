/*
 * Keeps a most-recent-first list of up to eight opened subjects, saved as comma-separated ids in
 * an app-private file and mirrored into the registry's recent_subjects topic. init must run first:
 * it sets the file location and reloads the saved list, and trackSubject writes through that file,
 * throwing if init never ran. Each trackSubject call moves the subject to the front, saves the
 * file and re-syncs the registry.
 */
package app.exercise.ui;

import android.content.Context;

import app.article.Exercise;
import app.article.ExerciseRegistry;

import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.io.FilesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SubjectTracker {
    public static final SubjectTracker instance = new SubjectTracker();

    private static File storageFile;
    // Recently opened subjects, newest first.
    private static final List recentList = new ArrayList();

    private SubjectTracker() {
    }

    private final void saveToStorage() {
        Iterable items = recentList;
        // Ids are joined with commas and no length limit; for example subjects with ids a, b and c
        // are written as a,b,c.
        String joined = CollectionsKt.joinToString(items, ",", "", "", -1, "...", item -> subjectIdOf((Exercise) item));
        File it = storageFile;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storageFile");
            it = null;
        }
        FilesKt.writeText(it, joined, java.nio.charset.StandardCharsets.UTF_8);
    }

    private final void loadFromStorage() {
        List list = recentList;
        File it = storageFile;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storageFile");
            it = null;
        }
        if (it.exists()) {
            File source = storageFile;
            if (source == null) {
                Intrinsics.throwUninitializedPropertyAccessException("storageFile");
                source = null;
            }
            // Each saved id is looked up in the registry; ids it does not know are dropped, and
            // the in-memory list is replaced only after the whole file has been read.
            List<String> subjectIds = StringsKt.split(FilesKt.readText(source, java.nio.charset.StandardCharsets.UTF_8), new String[]{","}, false, 0);
            Collection found = new ArrayList();
            Iterator iterator = subjectIds.iterator();

            while (iterator.hasNext()) {
                String subjectId = (String) iterator.next();
                Exercise exercise = ExerciseRegistry.getInstance().findById(subjectId);
                if (exercise != null) {
                    found.add(exercise);
                }
            }

            list.clear();
            list.addAll(found);
        }
    }


    public static void trackSubject(String subjectID) {
        Intrinsics.checkNotNullParameter(subjectID, "subjectID");
        Exercise myExercise = ExerciseRegistry.getInstance().findById(subjectID);
        List list = recentList;
        if (myExercise != null) {
            // Removing first means a repeated subject moves to the front instead of appearing
            // twice.
            list.remove(myExercise);
            list.add(0, myExercise);
            // Caps the list at eight: when inserting at the front makes nine entries, the oldest
            // one, now at index 8, is removed.
            if (list.size() > 8) {
                list.remove(8);
            }

        }

        // Runs even when the id is unknown, rewriting the file and registry with the unchanged
        // list.
        instance.saveToStorage();
        instance.syncRepository();
    }


    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        storageFile = new File(context.getFilesDir(), "recent_subjects");
        loadFromStorage();
    }

    public final void syncRepository() {
        List list = recentList;
        // An empty list leaves the registry's recent_subjects topic untouched rather than clearing
        // it.
        if (!list.isEmpty()) {
            ExerciseRegistry registry = ExerciseRegistry.getInstance();
            // The topic is cleared and refilled in list order, newest first, before promoteTopic
            // is called.
            registry.clearTopic("recent_subjects");
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Exercise exercise = (Exercise) it.next();
                registry.register(exercise, "recent_subjects");
            }
            registry.promoteTopic("recent_subjects");

        }
    }

    private static final CharSequence subjectIdOf(Exercise it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getId();
    }
}
