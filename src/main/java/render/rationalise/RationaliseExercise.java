/*
 * Binds the denominator-rationalisation exercise to its generator, renderer, identifier, tutorial
 * and difficulty tiers. Each tier wraps RationaliseVariant values in a VariantSet. Easy holds the
 * single-root shape, medium the coefficient-times-root shape, hard the sum and difference shapes,
 * and extra all of them. getTutorial renders three fixed worked examples through
 * RationaliseRenderer, one line each of the form problem = multiplied fraction = answer.
 */
package render.rationalise;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;
import app.article.VariantArray;
import app.article.VariantSet;

import math.expression.FractionExpression;
import math.expression.SquareRoot;
import math.expression.Subtraction;
import math.expression.Sum;

/**
 * Контейнер, позваляющий работать с заданием по рационализации дробей.
 * Позволяет получить генератор вариантов задания,
 * генератор подсказок, список вариантов, краткий и полный
 * ответы, условие и решение задачи.
 * @see ExerciseSet
 */
public class RationaliseExercise implements Exercise {

    @Override
    public ProblemGenerator getGenerator() {
        return new RationaliseGenerator();
    }

    @Override
    public ExerciseGenerator getHints() {
        // No hint generator is offered; callers receive null.
        return null;
    }

    @Override
    public Article getTutorial() {
        RationaliseRenderer problemRenderer = new RationaliseRenderer();
        // 2/√10 with multiplier √10, so the bottom becomes √10·√10.
        RationalisedVariant variant1 = new RationalisedVariant(new FractionExpression(2,
                new SquareRoot(10)),
                new SquareRoot(10));
        // 1/(√3 + 1) is multiplied by its conjugate √3 − 1, giving the difference of squares (√3)²
        // − 1² = 3 − 1 = 2 in the bottom.
        RationalisedVariant variant2 = new RationalisedVariant(new FractionExpression(1,
                new Sum(new SquareRoot(3), 1)),
                new Subtraction(new SquareRoot(3), 1));
        // Mirror case: 1/(√3 − 1) with conjugate √3 + 1, again 3 − 1 = 2 below.
        RationalisedVariant variant3 = new RationalisedVariant(new FractionExpression(1,
                new Subtraction(new SquareRoot(3), 1)),
                new Sum(new SquareRoot(3), 1));
        TutorialBuilder builder = new TutorialBuilder(this);
        // The calls to addNextText and addText must stay in this order, because text and
        // formulas are interleaved in the tutorial by position.
        builder.addNextText();
        builder.addNextText();
        builder.addNextText();
        // Each formula line chains formatProblem, product and formatAnswer of one variant with
        // equals signs, so its middle step matches the second line of formatSolution.
        builder.addText(problemRenderer.formatProblem(variant1) + " = " +
                problemRenderer.product(variant1) +
                " = " + problemRenderer.formatAnswer(variant1));
        builder.addNextText();
        builder.addText(problemRenderer.formatProblem(variant2) + " = " +
                problemRenderer.product(variant2) +
                " = " + problemRenderer.formatAnswer(variant2));
        builder.addNextText();
        builder.addText(problemRenderer.formatProblem(variant3) + " = " +
                problemRenderer.product(variant3) +
                " = " + problemRenderer.formatAnswer(variant3));
        return builder.build();
    }

    @Override
    public ExerciseSet getRenderer() {
        return new RationaliseRenderer();
    }

    @Override
    public String getId() {
        return "denominator_rationalisation";
    }

    @Override
    public VariantSet getEasyVariants() {
        return new VariantSet(new VariantArray(RationaliseVariant.VARIANT_ROOT));
    }

    @Override
    public VariantSet getHardVariants() {
        // Hard mixes the two conjugate shapes; the generator picks one of them at random for each
        // problem.
        return new VariantSet(new VariantArray(new RationaliseVariant[]{RationaliseVariant.VARIANT_SUM, RationaliseVariant.VARIANT_SUBTRACTION}));
    }

    @Override
    public VariantSet getMediumVariants() {
        return new VariantSet(new VariantArray(RationaliseVariant.VARIANT_PRODUCT));
    }

    @Override
    public VariantSet getExtraVariants() {
        return new VariantSet(new VariantArray(RationaliseVariant.values()));
    }
}
