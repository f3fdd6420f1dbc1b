/*
 * Describes the limit-at-infinity exercise. It supplies the random problem generator, the
 * input-backed state, the asymptote formatter and a tutorial article. It also defines four
 * difficulty levels as LimitProblemSpec values, which differ in the degree relations allowed, the
 * maximum-degree range and which infinities may appear.
 */
package app.limit;

import algebra.Infinity;
import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;
import app.article.VariantArray;
import asymptote.AsymptoteFormatter;
import asymptote.DegreeRelation;

import latex.Latex;

import render.notation.set.LocaleManager;

public class LimitTopic implements Exercise {
    @Override
    public ProblemGenerator getGenerator() {
        return new LimitProblemParser();
    }

    @Override
    public ExerciseGenerator getHints() {
        return new LimitProblemState();
    }

    @SuppressWarnings("NonConstantStringShouldBeStringBuffer")
    @Override
    public Article getTutorial() {
        // The tutorial alternates addNextText calls with LaTeX formulas. The two general limit
        // formulas end with text taken from the current locale manager's symbols.
        final var translations = LocaleManager.getInstance().getSymbols();
        final var builder = new TutorialBuilder(this);
        builder.addNextText();
        builder.addText("x \\to \\infty");

        builder.addNextText();
        builder.addNextText();
        var formula = Latex.limit("x", "\\infty", "f(x)") + " = ";
        builder.addText(formula + translations.getText());

        builder.addNextText();
        formula = Latex.limit("x", "-\\infty", "f(x)") + " = ";
        builder.addText(formula + translations.getText());

        builder.addNextText();
        builder.addNextText();
        formula = Latex.limit("x", "-\\infty", "x^{k}") + " = ";
        // States the rule for a positive odd power as x goes to minus infinity, used as the tutorial's
        // closing example.
        builder.addText(formula + "-\\infty, \\quad k = 1, 3, 5, \\ldots");
        return builder.build();
    }

    @Override
    public ExerciseSet getRenderer() {
        return new AsymptoteFormatter();
    }

    @Override
    public String getId() {
        return "limit_of_a_function_at_infinity";
    }

    @Override
    public LimitProblemSpec getEasyVariants() {
        // Easy: numerator and denominator degrees are equal, the maximum degree is fixed at 1, and
        // only positive infinity is used.
        return new LimitProblemSpec(new VariantArray(DegreeRelation.NOMINATOR_DENOMINATOR_DEGREES_EQUAL), new IntRange(1, 1), new VariantArray(Infinity.POSITIVE_INFINITY));
    }

    @Override
    public LimitProblemSpec getHardVariants() {
        // Hard: every degree relation and every infinity, with the maximum degree fixed at 3.
        return new LimitProblemSpec(new VariantArray(DegreeRelation.values()), new IntRange(3, 3), new VariantArray(Infinity.values()));
    }

    @Override
    public LimitProblemSpec getMediumVariants() {
        // Medium: every relation and infinity, with a maximum-degree range of 1 to 2.
        return new LimitProblemSpec(new VariantArray(DegreeRelation.values()), new IntRange(1, 2), new VariantArray(Infinity.values()));
    }

    @Override
    public LimitProblemSpec getExtraVariants() {
        // Extra: every relation and infinity with the widest degree range, 1 to 3.
        return new LimitProblemSpec(new VariantArray(DegreeRelation.values()), new IntRange(1, 3), new VariantArray(Infinity.values()));
    }
}
