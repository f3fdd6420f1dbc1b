/*
 * Describes the intercept-form exercise. InterceptFormGenerator creates the problems, rendering
 * comes from ExerciseUtils.rendererFor, and getHints supplies no input editor. Each difficulty
 * preset is a VariantSet, which the generator samples for an InterceptFormType.
 */
package math.intercept;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;
import app.article.ExerciseUtils;
import app.article.VariantArray;
import app.article.VariantSet;

public class InterceptFormProblemType implements Exercise {
    @Override
    public ProblemGenerator getGenerator() {
        return new InterceptFormGenerator();
    }

    @Override
    public ExerciseGenerator getHints() {
        // Returns null instead of an ExerciseGenerator, so callers cannot assume that hint inputs
        // exist.
        return null;
    }

    @Override
    public Article getTutorial() {
        // Text blocks alternate with the two-root template and the double-root template, and the
        // tutorial ends with two text blocks.
        TutorialBuilder builder = new TutorialBuilder(this);
        builder.addNextText();
        builder.addText("f(x) = a\\left( x-x_{1} \\right)\\left( x-x_{2} \\right)");
        builder.addNextText();
        builder.addText("f(x) = a\\left( x-x_{0} \\right)^{2}");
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
        return "intercept_form_of_quadratic_function";
    }

    @Override
    public VariantSet getEasyVariants() {
        // Easy gives the roots and a, medium converts standard to intercept form, hard gives the
        // roots and a point, and extra allows all three.
        return new VariantSet(new VariantArray(InterceptFormType.WRITE_STANDARD_FORM_GIVEN_ZEROS_AND_A_COEFFICIENT));
    }

    @Override
    public VariantSet getHardVariants() {
        return new VariantSet(new VariantArray(InterceptFormType.WRITE_STANDARD_FORM_GIVEN_ZEROS_AND_POINT));
    }

    @Override
    public VariantSet getMediumVariants() {
        return new VariantSet(new VariantArray(InterceptFormType.FROM_STANDARD_TO_INTERCEPT_FORM));
    }

    @Override
    public VariantSet getExtraVariants() {
        return new VariantSet(new VariantArray(InterceptFormType.values()));
    }
}
