/*
 * Describes the lannerex exercise by wiring together its generator, input handler, formatter and
 * tutorial. It also maps each difficulty level to the degree relations and degree range the
 * generator draws from.
 */
package lannerex;

import java.util.ArrayList;
import java.util.List;

import app.article.Article;
import app.article.VariantArray;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;

import asymptote.DegreeRelation;
import asymptote.ProblemKey;

import latex.Latex;

public class LannerexProblemType implements Exercise {
    @Override // app.article.Exercise
    public ProblemGenerator getGenerator() {
        return new LannerexGenerator();
    }

    @Override // app.article.Exercise
    public ExerciseGenerator getHints() {
        return new LannerexInputHandler();
    }

    @Override // app.article.Exercise
    public Article getTutorial() {
        // Alternates five next-text entries with four formulas: the asymptote form, the limit
        // condition at plus or minus infinity, and the limit definitions of a and b, which use
        // positive infinity only.
        TutorialBuilder builder = new TutorialBuilder(this);
        builder.addNextText();
        builder.addText("y = ax + b");
        builder.addNextText();
        builder.addText(Latex.limit("x", "\\pm\\infty", Latex.parenthesize("f(x) - " + Latex.parenthesize("ax + b"))) + " = 0");
        builder.addNextText();
        builder.addText("a = " + Latex.limit("x", "\\infty", Latex.fraction("f(x)", "x")));
        builder.addNextText();
        builder.addText("b = " + Latex.limit("x", "\\infty", Latex.parenthesize("f(x) - ax")));
        builder.addNextText();
        return builder.build();
    }

    @Override // app.article.Exercise
    public ExerciseSet getRenderer() {
        return new LannerexFormatter();
    }

    @Override // app.article.Exercise
    public String getId() {
        return "lannerex";
    }

    @Override // app.article.Exercise
    public ProblemKey getEasyVariants() {
        List list = new ArrayList();
        list.add(DegreeRelation.NOMINATOR_DENOMINATOR_DEGREES_EQUAL);
        list.add(DegreeRelation.DENOMINATOR_DEGREE_GREATER);
        return new ProblemKey(new VariantArray(list.toArray()), new IntRange(1, 1));
    }

    @Override // app.article.Exercise
    public ProblemKey getHardVariants() {
        return new ProblemKey(new VariantArray(DegreeRelation.NOMINATOR_DEGREE_GREATER), new IntRange(2, 3));
    }

    @Override // app.article.Exercise
    public ProblemKey getMediumVariants() {
        return new ProblemKey(new VariantArray(DegreeRelation.NOMINATOR_DEGREE_GREATER), new IntRange(1, 1));
    }

    @Override // app.article.Exercise
    public ProblemKey getExtraVariants() {
        return new ProblemKey(new VariantArray(DegreeRelation.values()), new IntRange(1, 3));
    }
}
