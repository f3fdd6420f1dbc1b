package app.article;

/**
 * Generates a topic's problems from the settings of a level.
 */
public interface ProblemGenerator {
    /**
     * settings is one level's GeneratorSettings, such as what ExerciseLevel.resolve returns.
     */
    Problem generate(GeneratorSettings settings);
}
