package seltero;

import com.google.common.base.Preconditions;

import algebra.SelteRo;

import app.article.Article;
import app.article.Article.ArticleBuilder;
import app.article.Exercise;
import app.article.Problem;
import app.article.ProblemFactory;

import app.util.NumberTheory;

import math.expression.Constant;
import math.expression.FractionExpression;

/**
 * Solution for finding the rational form of a repeating decimal.
 * Displays the steps to solve the problem.
 */
public class SelteRoSolution implements Problem {

    private final SelteRo problem;
    private final FractionExpression fraction;

    /**
     * Generates the solution for the repeating decimal.
     * Converts the decimal into a fraction to be used in the solution steps.
     * @param repeating The repeating decimal to be solved.
     * @throws NullPointerException If {@code repeating} is null.
     */
    public SelteRoSolution(SelteRo repeating) {
        Preconditions.checkNotNull(repeating);
        this.problem = repeating;
        // toRational must return a difference of two constants, minuend as numerator and
        // subtrahend as denominator; any other shape fails here with a ClassCastException rather
        // than later in the getters.
        this.fraction = (FractionExpression) repeating.toRational();
    }

    @Override
    public Exercise getExercise() {
        return new SelteRoType();
    }

    @Override
    public Article getSolution() {
        SelteRoSteps steps = new SelteRoSteps(problem);
        int nonRepeatingLength = problem.getNonRepeatingLength();
        int repeatingLength = problem.getRepeatingLength();

        ArticleBuilder builder = new ArticleBuilder();
        // Without non-repeating digits x already starts at the repetend, so the first
        // multiplication is skipped entirely.
        if (nonRepeatingLength > 0) {
            builder.addTextId("solution_repeating_decimal_text_1", NumberTheory.powerOfTen(nonRepeatingLength));
            builder.addText(steps.multiplyStep());
        }

        // The shift always uses 10 to the repetend length, so the repetend lines up one period
        // later; for 0.58333... this is 10 and yields 1000x from 100x.
        builder.addTextId("solution_repeating_decimal_text_2", NumberTheory.powerOfTen(repeatingLength));
        builder.addText(steps.shiftStep());

        // An empty argument is passed when no multiplication happened, so the text refers to plain
        // x rather than 1x.
        builder.addTextId("solution_repeating_decimal_text_3", nonRepeatingLength > 0 ? String.valueOf(NumberTheory.powerOfTen(nonRepeatingLength)) : "");
        builder.addText(steps.subtractStep());

        builder.addTextId("solution_repeating_decimal_text_4");
        builder.addText(steps.divideStep());

        return builder.build();
    }

    public int getNumerator() {
        // Casts rely on both sides of the fraction being constants, as required in the
        // constructor.
        return ((Constant) fraction.getMinuend()).getValue();
    }

    public int getDenominator() {
        return ((Constant) fraction.getSubtrahend()).getValue();
    }

    public SelteRo getProblem() {
        return problem;
    }

    @Override
    public Article getOrder() {
        return ProblemFactory.createOrder(this);
    }

    @Override
    public Article getResult() {
        return ProblemFactory.createResult(this);
    }
}
