package app.article;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A sequence of paragraphs: an exercise's order, result or solution, or a topic's tutorial.
 */
public final class Article {
    private final List<Paragraph> paragraphs;

    private Article(List<Paragraph> paragraphs) {
        // The list is copied and wrapped, so later builder additions do not change a built
        // article.
        this.paragraphs = Collections.unmodifiableList(new ArrayList<>(paragraphs));
    }

    /**
     * Replaces whatever the renderer shows with this article's paragraphs, in order.
     */
    public void render(ArticleRenderer renderer) {
        // Clearing first means that rendering twice does not show the paragraphs twice.
        renderer.clear();
        for (Paragraph paragraph : this.paragraphs)
            paragraph.render(renderer);
    }

    /**
     * Collects paragraphs in the order they are added.
     */
    public static class ArticleBuilder {
        private final List<Paragraph> paragraphs = new ArrayList<>();

        /** Adds LaTeX text. */
        public ArticleBuilder addText(String text) {
            this.paragraphs.add(new TextParagraph(text));
            return this;
        }

        /** Adds the string resource named textId, formatted with the parameters. */
        public ArticleBuilder addTextId(String textId, Object... parameters) {
            this.paragraphs.add(new TextIdParagraph(textId, parameters));
            return this;
        }

        /** Adds an SVG drawing. */
        public ArticleBuilder addSvg(String svgText) {
            this.paragraphs.add(new SvgParagraph(svgText));
            return this;
        }

        public Article build() {
            // The builder stays usable; each build takes a snapshot of the paragraphs added so
            // far.
            return new Article(this.paragraphs);
        }
    }
}
