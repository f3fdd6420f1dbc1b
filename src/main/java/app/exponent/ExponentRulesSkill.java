/*
 * Defines the exponent-rules exercise. It supplies ExponentProblemGenerator for problems,
 * ExponentSolutionText for rendering, no hints, and a tutorial that interleaves prose steps with
 * the five exponent identities in LaTeX. Each difficulty returns Options whose IntRange feeds the
 * complexity drawn in ExponentProblemGenerator.generate, which is the number of expansion rounds.
 */
package app.exponent;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.IntRange;
import app.article.Options;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;

import latex.Latex;

/**
 * Compute compound expressions with exponents.
 */
public class ExponentRulesSkill implements Exercise {

    @Override
    public ProblemGenerator getGenerator() {
        return new ExponentProblemGenerator();
    }

    @Override
    public ExerciseGenerator getHints() {
        return null;
    }

    @Override
    public Article getTutorial() {
        TutorialBuilder builder = new TutorialBuilder(this);

        // Two prose steps come before the first identity, and one prose step comes before each
        // identity after that.
        builder.addNextText();
        builder.addNextText();
        builder.addText("a^m \\cdot a^n = a^{m+n}");
        builder.addNextText();
        builder.addText("a^n \\cdot b^n = " + Latex.parenthesize("a \\cdot b")
                + "^n");
        builder.addNextText();
        builder.addText(Latex.fraction("a^m", "a^n") + " = a^{m-n}");
        builder.addNextText();
        builder.addText(Latex.fraction("a^n", "b^n") + " = "
                + Latex.parenthesize(Latex.fraction("a", "b"))
                + "^n");
        builder.addNextText();
        builder.addText(Latex.parenthesize("a^m") + "^n" + " = a^{m \\cdot n}");

        return builder.build();
    }

    @Override
    public ExerciseSet getRenderer() {
        return new ExponentSolutionText();
    }

    @Override
    public String getId() {
        return "exponent_rules";
    }

    @Override
    public Options getEasyVariants() {
        // Easy problems use a range of 1, so they get one expansion round. Medium problems use 2
        // to 4 rounds, hard ones 5 to 6, and the extra variants span 1 to 6.
        return new Options(new IntRange(1));
    }

    @Override
    public Options getHardVariants() {
        return new Options(new IntRange(5, 6));
    }

    @Override
    public Options getMediumVariants() {
        return new Options(new IntRange(2, 4));
    }

    @Override
    public Options getExtraVariants() {
        return new Options(new IntRange(1, 6));
    }

}
