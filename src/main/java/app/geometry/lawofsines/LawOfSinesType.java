/*
 * Defines the law-of-sines exercise: its id, a tutorial, four difficulty presets, the problem
 * generator and the hint generator. The tutorial draws a 3-4-5 triangle labelled a, b, c, α, β, γ
 * and states a/sin α = b/sin β = c/sin γ. Each preset pairs a set of variants with a set of
 * angles. Every angle in a preset must also be allowed by LawOfSinesProblem, or generating a
 * problem throws.
 */
package app.geometry.lawofsines;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseSet;
import app.article.ExerciseUtils;
import app.article.TutorialBuilder;
import app.article.VariantArray;

import algebra.CommonAngle;
import algebra.TrigFunction;

import geometry.triangle.OrderParams;
import geometry.triangle.Triangle;

import latex.Latex;

import math.expression.Constant;

public final class LawOfSinesType implements Exercise {
    private final String id = "law_of_sines";
    private final LawOfSinesGeneratorParams generalParams;
    private final LawOfSinesGeneratorParams sideParams;
    private final LawOfSinesGeneratorParams sideAllAnglesParams;
    private final LawOfSinesGeneratorParams angleParams;
    private final LawOfSinesProblemGenerator generator;
    private final LawOfSinesGenerator solution;

    @Override
    public Article getTutorial() {
        TutorialBuilder builder = new TutorialBuilder(this);
        // A fixed example triangle with letter labels in place of values, used only for the
        // tutorial figure.
        Triangle example = new Triangle(new Constant(3), new Constant(4), new Constant(5), new OrderParams("a", "b", "c", "α", "β", "γ"));
        builder.addNextText();
        builder.addSvg(example.describe());
        builder.addNextText();
        TrigFunction sine = TrigFunction.SINE;
        // Shows the law as a chain of three equal ratios, one for each side and its opposite
        // angle.
        builder.addText(Latex.fraction("a", "" + sine.formatLatex() + "\\alpha") + " = " +
                Latex.fraction("b", "" + sine.formatLatex() + "\\beta") + " = " +
                Latex.fraction("c", "" + sine.formatLatex() + "\\gamma"));
        builder.addNextText();
        builder.addNextText();
        return builder.build();
    }

    @Override
    public ExerciseSet getRenderer() {
        return ExerciseUtils.rendererFor(this);
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public LawOfSinesProblemGenerator getGenerator() {
        return this.generator;
    }

    @Override
    public LawOfSinesGenerator getHints() {
        return this.solution;
    }

    /**
     * The extra preset allows both variants and every angle allowed by LawOfSinesProblem.
     */
    @Override
    public LawOfSinesGeneratorParams getExtraVariants() {
        return this.generalParams;
    }

    @Override
    public LawOfSinesGeneratorParams getEasyVariants() {
        return this.sideParams;
    }

    @Override
    public LawOfSinesGeneratorParams getMediumVariants() {
        return this.sideAllAnglesParams;
    }

    @Override
    public LawOfSinesGeneratorParams getHardVariants() {
        return this.angleParams;
    }

    /**
     * Easy is side problems with the main acute angles. Medium is side problems with the mid
     * obtuse angles. Hard is angle problems with all allowed angles.
     */
    public LawOfSinesType() {
        LawOfSinesProblem.AnglesCompanion anglesCompanion = LawOfSinesProblem.Companion;
        this.generalParams = new LawOfSinesGeneratorParams(new VariantArray(LawOfSinesVariant.values()), new VariantArray(anglesCompanion.getAllowedAngles()));
        this.sideParams = new LawOfSinesGeneratorParams(new VariantArray(LawOfSinesVariant.CALCULATE_SIDE), new VariantArray(CommonAngle.mainAcuteAngles()));
        this.sideAllAnglesParams = new LawOfSinesGeneratorParams(new VariantArray(LawOfSinesVariant.CALCULATE_SIDE), new VariantArray(CommonAngle.midObtuseAngles()));
        this.angleParams = new LawOfSinesGeneratorParams(new VariantArray(LawOfSinesVariant.CALCULATE_ANGLE), new VariantArray(anglesCompanion.getAllowedAngles()));
        this.generator = new LawOfSinesProblemGenerator();
        this.solution = new LawOfSinesGenerator();
    }
}
