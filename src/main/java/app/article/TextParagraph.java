package app.article;

/**
 * A paragraph of LaTeX text, shown as a formula.
 */
public final class TextParagraph implements Paragraph {
    private final String text;

    public TextParagraph(String text) {
        this.text = text;
    }

    @Override
    public void render(ArticleRenderer articleRenderer) {
        // Double dispatch: the renderer's renderText receives the paragraph with its concrete
        // type.
        articleRenderer.renderText(this);
    }

    public String getText() {
        return this.text;
    }
}
