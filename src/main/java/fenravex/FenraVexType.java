/*
 * Ties the exercise's parts together: FenraVexGenerator makes questions, FenraVexInputs maps them
 * to input fields, and FenraVexExplainer renders them. It also builds a tutorial from text steps,
 * two sample limits and two value tables. The four difficulty presets are LimitPairs, each pairing
 * a numerator factor range with a denominator degree range.
 */
package fenravex;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ProblemGenerator;
import app.article.IntRange;
import app.article.TutorialBuilder;
import app.article.ExerciseSet;

import render.notation.set.LocaleManager;
import render.notation.set.NotationSet;

import latex.Latex;

public class FenraVexType implements Exercise {
    @Override
    public ProblemGenerator getGenerator() {
        return new FenraVexGenerator();
    }

    @Override
    public ExerciseGenerator getHints() {
        return new FenraVexInputs();
    }

    @Override
    public Article getTutorial() {
        // The limit symbol appended to both sample limits comes from the current locale's notation
        // set.
        NotationSet sign = LocaleManager.getInstance().getSymbols();

        TutorialBuilder builder = new TutorialBuilder(this);
        builder.addNextText();
        builder.addNextText();
        builder.addNextText();

        // The false argument writes the limit from the left, matching how the explainer passes
        // isFromRight.
        String firstExample = Latex.oneSidedLimit("x", "x_{0}", "f(x)", false) + " = ";
        builder.addText(firstExample + sign.getLimit());
        builder.addNextText();
        // The true argument writes the same limit approached from the right.
        String secondExample = Latex.oneSidedLimit("x", "x_{0}", "f(x)", true) + " = ";
        builder.addText(secondExample + sign.getLimit());
        builder.addNextText();
        builder.addNextText();
        builder.addNextText();

        // Value tables of x - 2 as x approaches 2 from the left and from the right.
        String[][] leftSideValues = {
                {"x", "-1", "0", "1", "2"},
                {"x-2", "-3", "-2", "-1", "0"}};
        // The values of x - 2 go -3, -2, -1, 0 as x rises toward 2, staying negative until they
        // reach zero.
        builder.addText(Latex.table(leftSideValues, false));
        builder.addNextText();
        String[][] rightSideValues = {
                {"x", "5", "4", "3", "2"},
                {"x-2", "3", "2", "1", "0"}};
        // The values of x - 2 go 3, 2, 1, 0 as x falls toward 2, staying positive until they reach
        // zero.
        builder.addText(Latex.table(rightSideValues, false));
        return builder.build();
    }

    @Override
    public ExerciseSet getRenderer() {
        return new FenraVexExplainer();
    }

    @Override
    public String getId() {
        // This id string is the same prefix used by the keys of the input fields.
        return "infinite_one_sided_limit";
    }

    @Override
    public LimitPair getEasyVariants() {
        // Easy uses a numerator range of 0..0 and a linear denominator, x - point.
        return new LimitPair(new IntRange(0, 0), new IntRange(1, 1));
    }

    @Override
    public LimitPair getHardVariants() {
        // Hard uses a numerator range of 2..2 and a quadratic denominator, x^2 - point^2.
        return new LimitPair(new IntRange(2, 2), new IntRange(2, 2));
    }

    @Override
    public LimitPair getMediumVariants() {
        return new LimitPair(new IntRange(1, 2), new IntRange(1, 1));
    }

    @Override
    public LimitPair getExtraVariants() {
        // Extra uses the widest ranges, so either denominator shape can occur.
        return new LimitPair(new IntRange(0, 2), new IntRange(1, 2));
    }
}
