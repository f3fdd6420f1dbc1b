package app.article;

/**
 * The level a user picks; it selects which of a topic's settings the generator gets.
 */
public enum ExerciseLevel {
    UNSPECIFIED,
    EASY,
    MEDIUM,
    HARD;

    /**
     * The topic's settings for this level; with no level chosen, the extra settings, which span
     * the easy to hard ranges.
     */
    public GeneratorSettings resolve(Exercise exercise) {
        // UNSPECIFIED and any constant without its own case fall to the extra settings, so a new
        // level gets those until it is given a case.
        switch (this) {
            case EASY:
                return exercise.getEasyVariants();
            case MEDIUM:
                return exercise.getMediumVariants();
            case HARD:
                return exercise.getHardVariants();
            default:
                return exercise.getExtraVariants();
        }
    }
}
