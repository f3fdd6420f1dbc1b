package app.article;

/**
 * A topic as the subject screens see it: id, tutorial, generator, renderer and input model.
 */
public interface Subject<G extends ProblemGenerator, R extends ExerciseSet, H extends ExerciseGenerator> {
    String getId();

    Article getTutorial();

    G getGenerator();

    R getRenderer();

    /**
     * Gives the topic's input model, which is an ExerciseGenerator.
     */
    H getHints();
}
