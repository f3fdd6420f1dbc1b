package app.article;

/**
 * The settings a topic's generator reads for one level; implementations are value objects.
 */
public interface GeneratorSettings {
}
