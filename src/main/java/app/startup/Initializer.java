package app.startup;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashSet;
import java.util.Set;

import app.article.Exercise;
import app.article.ExerciseRegistry;
import app.content.ContentRegistry;

/**
 * Registers the topics with ExerciseRegistry, each under its category, in the order of the asset
 * subjects.txt. Its lines read "category descriptor-class"; a descriptor class not in the build is
 * skipped.
 */
public final class Initializer {
    static final String SUBJECTS_ASSET = "subjects.txt";

    public Initializer() {
        ExerciseRegistry registry = ExerciseRegistry.getInstance();
        // Each new main activity runs this again: a category is emptied before it is filled anew.
        Set<String> categories = new HashSet<>();
        try {
            for (String line : ContentRegistry.dataSource.readLines(SUBJECTS_ASSET)) {
                // Fields are split on whitespace after trimming. A blank line gives one field, and
                // a third field makes three; both are skipped like comment lines.
                String[] fields = line.trim().split("\\s+");
                if (fields.length != 2 || fields[0].startsWith("#"))
                    continue;
                Exercise exercise = createExercise(fields[1]);
                // A category is cleared only the first time it appears in this run, so a category
                // on several lines keeps all its topics. It is cleared even when its class is
                // missing, so a category whose classes are all missing ends up empty.
                if (categories.add(fields[0]))
                    registry.clearTopic(fields[0]);
                if (exercise != null) {
                    // The registry keeps the first topic of an id: the lists hold that one too.
                    Exercise known = registry.findById(exercise.getId());
                    registry.register(known != null ? known : exercise, fields[0]);
                }
            }
        } catch (IOException e) {
            // A failed read of the asset makes the constructor throw.
            throw new UncheckedIOException(e);
        }
    }

    private static Exercise createExercise(String className) {
        Class<?> type;
        try {
            type = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A class absent from the build is skipped. A class that exists but cannot be created
            // with a no-argument constructor throws below.
            return null;
        }
        try {
            return (Exercise) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create topic " + className, e);
        }
    }
}
