/*
 * Turns a problem into its order, result and solution articles. Each one asks the problem's
 * exercise for its ExerciseSet, takes one LaTeX string from it, and wraps that string as a single
 * text paragraph.
 */
package app.article;

/**
 * Builds a problem's articles from its topic's renderer.
 */
public final class ProblemFactory {
    /**
     * Only static helpers, so no instances.
     */
    private ProblemFactory() {
    }

    public static Article createOrder(Problem problem) {
        return textArticle(renderer(problem).formatProblem(problem));
    }

    public static Article createResult(Problem problem) {
        return textArticle(renderer(problem).formatAnswer(problem));
    }

    public static Article createSolution(Problem problem) {
        return textArticle(renderer(problem).formatSolution(problem));
    }

    private static ExerciseSet renderer(Problem problem) {
        return problem.getExercise().getRenderer();
    }

    /**
     * The whole string becomes one text paragraph.
     */
    private static Article textArticle(String text) {
        return new Article.ArticleBuilder().addText(text).build();
    }
}
