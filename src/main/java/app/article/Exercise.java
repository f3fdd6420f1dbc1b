/*
 * Lists what every exercise supplies: an id, problem generator, renderer, hints, tutorial article
 * and settings for easy, medium, hard and extra variants.
 */
package app.article;

public interface Exercise extends Subject<ProblemGenerator, ExerciseSet, ExerciseGenerator> {
    GeneratorSettings getEasyVariants();

    GeneratorSettings getExtraVariants();

    ExerciseGenerator getHints();

    String getId();

    GeneratorSettings getHardVariants();

    ExerciseSet getRenderer();

    GeneratorSettings getMediumVariants();

    ProblemGenerator getGenerator();

    Article getTutorial();
}
