package app.article;

/**
 * rendererFor always returns null here, whatever exercise is passed.
 */
public abstract class ExerciseUtils {
    public static ExerciseSet rendererFor(Exercise exercise) {
        return null;
    }
}
