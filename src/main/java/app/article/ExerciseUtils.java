package app.article;

import java.util.ArrayList;
import java.util.List;

/**
 * The renderer of topics whose problems build their own articles: its texts are the LaTeX
 * paragraphs of the problem's order, result and solution.
 */
public abstract class ExerciseUtils {
    private static final ExerciseSet ARTICLE_TEXT = new ExerciseSet() {
        @Override
        public String formatProblem(Problem problem) {
            return latexOf(problem.getOrder());
        }

        @Override
        public String formatAnswer(Problem problem) {
            return latexOf(problem.getResult());
        }

        @Override
        public String formatSolution(Problem problem) {
            return latexOf(problem.getSolution());
        }
    };

    public static ExerciseSet rendererFor(Exercise exercise) {
        return ARTICLE_TEXT;
    }

    /** The article's text paragraphs as LaTeX lines; string resources and drawings have no text. */
    private static String latexOf(Article article) {
        List<String> lines = new ArrayList<>();
        article.render(new ArticleRenderer() {
            @Override
            public void renderText(TextParagraph paragraph) {
                lines.add(paragraph.getText());
            }

            @Override
            public void renderSvg(SvgParagraph paragraph) {
            }

            @Override
            public void renderTextResource(TextIdParagraph paragraph) {
            }

            @Override
            public void clear() {
                lines.clear();
            }
        });
        return String.join(" \\\\ ", lines);
    }
}
