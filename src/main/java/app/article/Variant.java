package app.article;

/**
 * One variant of a topic's exercises (an enum constant); its key names its string resource.
 */
public interface Variant {
    /**
     * The key must match the name of the variant's string resource.
     */
    String getKey();
}
