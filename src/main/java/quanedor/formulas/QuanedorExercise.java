/*
 * Wires the Vieta's formulas topic into the exercise framework. It supplies the problem generator,
 * the hint source, a short tutorial, a renderer, an identifier, and variant sets graded easy,
 * medium, hard and extra. The easy variants ask for the root sum or product. The medium ones ask
 * for the signs of the roots or the trinomial given a. The hard ones recover the trinomial when b
 * or c is given instead of a.
 */
package quanedor.formulas;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.ExerciseUtils;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;
import app.article.VariantArray;
import app.article.VariantSet;

/**
 * Vieta's formulas: the sum, product and signs of the roots of a quadratic trinomial, and the
 * trinomial found back from the root sum, the root product and one coefficient.
 */
public class QuanedorExercise implements Exercise {

    @Override
    public ProblemGenerator getGenerator() {
        return new QuanedorTaskFactory();
    }

    @Override
    public ExerciseGenerator getHints() {
        return new QuanedorTopic();
    }

    @Override
    public Article getTutorial() {
        // Each addNextText call alternates with one fixed LaTeX line: first the equation with its
        // real-root condition of a non-negative discriminant, then the sum and product formulas.
        TutorialBuilder builder = new TutorialBuilder(this);
        builder.addNextText();
        builder.addText("ax^{2} + bx + c = 0, \\quad b^{2} - 4ac \\geq 0");
        builder.addNextText();
        builder.addText("x_{1} + x_{2} = -\\frac{b}{a} \\\\ x_{1} \\cdot x_{2} = \\frac{c}{a}");
        builder.addNextText();
        return builder.build();
    }

    // The problems build their own order, result and solution articles.
    @Override
    public ExerciseSet getRenderer() {
        return ExerciseUtils.rendererFor(this);
    }

    @Override
    public String getId() {
        return "quanedor_formulas";
    }

    @Override
    public VariantSet getEasyVariants() {
        return new VariantSet(new VariantArray(new QuanedorTaskType[]{
                QuanedorTaskType.CALCULATE_SUM_OF_ROOTS,
                QuanedorTaskType.CALCULATE_PRODUCT_OF_ROOTS}));
    }

    @Override
    public VariantSet getMediumVariants() {
        return new VariantSet(new VariantArray(new QuanedorTaskType[]{
                QuanedorTaskType.DETERMINE_SIGN_OF_ROOTS,
                QuanedorTaskType.FIND_FORMULA_GIVEN_SUM_PRODUCT_AND_A}));
    }

    @Override
    public VariantSet getHardVariants() {
        // These variants must solve for a, from a = -b/(x1 + x2) or a = c/(x1 x2), as the
        // Explanation lines show.
        return new VariantSet(new VariantArray(new QuanedorTaskType[]{
                QuanedorTaskType.FIND_FORMULA_GIVEN_SUM_PRODUCT_AND_B,
                QuanedorTaskType.FIND_FORMULA_GIVEN_SUM_PRODUCT_AND_C}));
    }

    @Override
    public VariantSet getExtraVariants() {
        // The extra set takes every QuanedorTaskType value, so a type added to the enum appears
        // here without a change.
        return new VariantSet(new VariantArray(QuanedorTaskType.values()));
    }
}
