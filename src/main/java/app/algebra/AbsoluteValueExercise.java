/*
 * Defines the absolute-value exercise: a generator of random expressions built from nested
 * absolute values, a renderer that formats them, a tutorial of numbered text resources each
 * followed by a LaTeX line, and four difficulty settings whose ranges the generator reads as how
 * many terms to nest.
 */
package app.algebra;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.IntRange;
import app.article.Options;
import app.article.TutorialBuilder;
import latex.Latex;

public class AbsoluteValueExercise implements Exercise {
    @Override
    public app.article.ProblemGenerator getGenerator() {
        return new ProblemGenerator();
    }

    @Override
    public ExerciseGenerator getHints() {
        return null;
    }

    @Override
    public Article getTutorial() {
        TutorialBuilder tutorial = new TutorialBuilder(this);

        // Adds the resource id tutorial_absolute_value_text_1; the next two calls add _2 and _3,
        // so the order of calls fixes which text precedes each formula.
        tutorial.addNextText();
        // \phantom{-} reserves the width of a minus sign so the two case lines align.
        String definition = Latex.twoCases(
                "\\phantom{-}a, \\quad a \\ge 0",
                "-a, \\quad a < 0"
        );
        tutorial.addText("\\left| a \\right| = " + definition);

        tutorial.addNextText();
        tutorial.addText("\\left| 3 \\right| = 3");

        tutorial.addNextText();
        tutorial.addText("\\left| -5 \\right| = 5");

        return tutorial.build();
    }

    @Override
    public ExerciseSet getRenderer() {
        return new ExpressionRenderer();
    }

    @Override
    public String getId() {
        return "absolute_value";
    }

    @Override
    public Options getEasyVariants() {
        return new Options(new IntRange(1));
    }

    @Override
    public Options getHardVariants() {
        return new Options(new IntRange(4));
    }

    @Override
    public Options getMediumVariants() {
        return new Options(new IntRange(2, 3));
    }

    @Override
    public Options getExtraVariants() {
        return new Options(new IntRange(1, 4));
    }
}
