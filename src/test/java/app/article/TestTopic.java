/*
 * Serves the registry and level tests as a minimal topic. Each level getter returns its own empty
 * GeneratorSettings instance, so assertSame can tell which level a method picked.
 */
package app.article;

/** A topic descriptor for the tests: an id and one settings object per level. */
final class TestTopic implements Exercise {
    private final String id;
    final GeneratorSettings easy = new GeneratorSettings() { };
    final GeneratorSettings medium = new GeneratorSettings() { };
    final GeneratorSettings hard = new GeneratorSettings() { };
    final GeneratorSettings extra = new GeneratorSettings() { };

    TestTopic(String id) {
        this.id = id;
    }

    @Override public GeneratorSettings getEasyVariants() { return easy; }
    @Override public GeneratorSettings getMediumVariants() { return medium; }
    @Override public GeneratorSettings getHardVariants() { return hard; }
    @Override public GeneratorSettings getExtraVariants() { return extra; }
    /**
     * Hints, renderer, generator and tutorial are all null, so only code that asks for the id or
     * the level settings can use this topic.
     */
    @Override public ExerciseGenerator getHints() { return null; }
    @Override public String getId() { return id; }
    @Override public ExerciseSet getRenderer() { return null; }
    @Override public ProblemGenerator getGenerator() { return null; }
    @Override public Article getTutorial() { return null; }
}
