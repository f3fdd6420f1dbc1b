/*
 * Describes the sum-and-difference-of-logarithms exercise. It supplies the random generator, the
 * input form used for hints, the LaTeX renderer, a tutorial and the difficulty settings. Each
 * difficulty is a LogExpression whose range the generator draws the problem level from.
 */
package app.logs;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;

import latex.Latex;

public class LogSumDifferenceExercise implements Exercise {

    @Override
    public ProblemGenerator getGenerator() {
        return new LogSumDifferenceGenerator();
    }

    @Override
    public ExerciseGenerator getHints() {
        return new LogSumDifferenceParams();
    }

    @Override
    public Article getTutorial() {
        // Between the builder's stored texts, the tutorial shows the two rules the solver uses:
        // log_a b + log_a c = log_a(b·c) and log_a b − log_a c = log_a(b/c).
        TutorialBuilder tutorialBuilder = new TutorialBuilder(this);

        tutorialBuilder.addNextText();

        final String a = "a", b = "b", c = "c";

        String text = Latex.logarithm(a, b) + " + ";
        text += Latex.logarithm(a, c);
        text += " = ";
        text += Latex.logarithm(a, Latex.parenthesize(b + " \\cdot " + c));
        tutorialBuilder.addText(text);

        tutorialBuilder.addNextText();

        text = Latex.logarithm(a, b) + " - ";
        text += Latex.logarithm(a, c);
        text += " = ";
        text += Latex.logarithm(a, Latex.fraction(b, c));
        tutorialBuilder.addText(text);

        tutorialBuilder.addNextText();

        return tutorialBuilder.build();
    }

    @Override
    public ExerciseSet getRenderer() {
        return new LogSolutionSteps();
    }

    @Override
    public String getId() {
        // This id also prefixes every input key in LogSumDifferenceParams.
        return "sum_and_difference_of_logarithms";
    }

    /**
     * Easy, medium, hard and extra wrap ranges built from 1, from 2 and 3, from 4, and from 1 and
     * 4; the generator draws its level from the chosen range.
     */
    @Override
    public LogExpression getEasyVariants() {
        return new LogExpression(new IntRange(1));
    }

    @Override
    public LogExpression getHardVariants() {
        return new LogExpression(new IntRange(4));
    }

    @Override
    public LogExpression getMediumVariants() {
        return new LogExpression(new IntRange(2, 3));
    }

    @Override
    public LogExpression getExtraVariants() {
        return new LogExpression(new IntRange(1, 4));
    }
}
