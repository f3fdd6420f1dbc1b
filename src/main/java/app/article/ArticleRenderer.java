package app.article;

/**
 * Shows the paragraphs of an Article, one method per paragraph kind.
 */
public interface ArticleRenderer {
    void renderText(TextParagraph paragraph);

    void renderSvg(SvgParagraph paragraph);

    void renderTextResource(TextIdParagraph paragraph);

    /**
     * Article.render calls this before any paragraph to drop earlier content.
     */
    void clear();
}
