package app.article;

/**
 * One generated exercise of a topic: its order (the task), its result and its worked solution.
 */
public interface Problem {
    Exercise getExercise();

    /**
     * ProblemFactory builds these three articles from the topic's renderer.
     */
    Article getOrder();

    Article getResult();

    Article getSolution();
}
