package app.article;

/**
 * One block of an Article; it hands itself to the renderer's matching method.
 */
public interface Paragraph {
    /**
     * Each implementor calls the renderer method for its own type, as TextParagraph calls
     * renderText.
     */
    void render(ArticleRenderer articleRenderer);
}
