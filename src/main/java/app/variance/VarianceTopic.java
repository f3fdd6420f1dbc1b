/*
 * Describes the variance exercise: random generation from ValueRanges, an input-backed state,
 * VarianceTextRenderer for output, and a tutorial. The tutorial gives the population variance
 * formula, the standard deviation as its square root, and alternative notations for both. Each of
 * the four difficulty levels passes three IntRange values to ValueRanges.
 */
package app.variance;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;

import arithmetic.mean.ValueRanges;

public class VarianceTopic implements Exercise {
    @Override
    public ProblemGenerator getGenerator() {
        return new VarianceProblemParser();
    }

    @Override
    public ExerciseGenerator getHints() {
        return new VarianceProblemState();
    }

    @SuppressWarnings("NonConstantStringShouldBeStringBuffer")
    @Override
    public Article getTutorial() {
        final var builder = new TutorialBuilder(this);
        builder.addNextText();
        builder.addNextText();
        // The formula divides by n, the same as getVariance in VarianceProblem.
        builder.addText("\\sigma^{2} = \\frac{\\left( x_1 - \\bar{x} \\right)^{2} + \\left( x_2 - \\bar{x} \\right)^{2} + \\ldots + \\left( x_n - \\bar{x} \\right)^{2}}{n}");

        builder.addNextText();
        var text = "";
        text += "\\sigma = \\sqrt{\\sigma^{2}}";
        builder.addText(text);

        builder.addNextText();
        text = "";
        text += "\\sigma^{2}, S^{2}, Var(x)";
        builder.addText(text);

        builder.addNextText();
        text = "";
        text += "\\sigma, S, SD(x)";
        builder.addText(text);
        return builder.build();
    }

    @Override
    public ExerciseSet getRenderer() {
        return new VarianceTextRenderer();
    }

    @Override
    public String getId() {
        return "variance";
    }

    @SuppressWarnings("UnnecessaryBoxing")
    @Override
    public ValueRanges getEasyVariants() {
        // Easy passes the ranges 2 to 3, 0 to 4 and 0 to 2 to ValueRanges; NumberArrayGenerator
        // decides how each range is used.
        return new ValueRanges(new IntRange(2, 3), new IntRange(0, 4), new IntRange(0, 2));
    }

    @Override
    public ValueRanges getHardVariants() {
        // Hard uses the highest first range, 7 to 10, together with 0 to 10 and 0 to 6.
        return new ValueRanges(new IntRange(7, 10), new IntRange(0, 10), new IntRange(0, 6));
    }

    @Override
    public ValueRanges getMediumVariants() {
        // Medium sits between easy and hard in each of the three ranges.
        return new ValueRanges(new IntRange(4, 6), new IntRange(0, 8), new IntRange(0, 4));
    }

    @Override
    public ValueRanges getExtraVariants() {
        // Extra uses the widest first range, 2 to 10, with the hard level's other two ranges.
        return new ValueRanges(new IntRange(2, 10), new IntRange(0, 10), new IntRange(0, 6));
    }
}
