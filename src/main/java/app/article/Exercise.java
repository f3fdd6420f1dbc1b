package app.article;

/**
 * Describes one exercise type: its id, generator, renderer, tutorial and settings per difficulty.
 */
public interface Exercise {
    GeneratorSettings getEasyVariants();

    GeneratorSettings getExtraVariants();

    ExerciseGenerator getHints();

    String getId();

    GeneratorSettings getHardVariants();

    ExerciseSet getRenderer();

    GeneratorSettings getMediumVariants();

    ExerciseType getGenerator();

    Article getTutorial();
}
