package app.article;

/**
 * A topic's renderer: the LaTeX texts of a problem's question, answer and worked solution.
 */
public interface ExerciseSet {
    /**
     * Each method returns LaTeX text, which ProblemFactory wraps as a one-paragraph article.
     */
    String formatProblem(Problem problem);

    String formatAnswer(Problem problem);

    String formatSolution(Problem problem);
}
