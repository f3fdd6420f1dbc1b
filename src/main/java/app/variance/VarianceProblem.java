/*
 * Holds a non-empty integer set and derives its mean, population variance and standard deviation
 * as symbolic expressions. Variance squares each element's difference from the mean, sums the
 * squares and divides by the count, simplifying each step. The standard deviation is the
 * simplified square root of that. The solution article places text ids between the steps formatted
 * by VarianceTextRenderer.
 */
package app.variance;

import com.google.common.base.Preconditions;

import algebra.IntegerSet;

import app.article.Article;
import app.article.Exercise;
import app.article.Problem;
import app.article.ProblemFactory;

import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Square;
import math.expression.SquareRoot;
import math.expression.Subtraction;
import math.expression.Sum;

import java.util.ArrayList;

public class VarianceProblem implements Problem {
    private final IntegerSet numbers;

    public VarianceProblem(final IntegerSet numbers) {
        Preconditions.checkNotNull(numbers);
        // An empty set is rejected, so getVariance never divides by a zero count and the renderer
        // can always read a first element.
        Preconditions.checkArgument(numbers.getElements().length != 0);
        this.numbers = numbers;
    }

    @Override
    public Exercise getExercise() {
        return new VarianceTopic();
    }

    @Override
    public Article getSolution() {
        final var builder = new Article.ArticleBuilder();
        final var renderer = new VarianceTextRenderer();

        builder.addTextId("solution_variance_text_1");
        builder.addText(renderer.formatMean(this));

        builder.addTextId("solution_variance_text_2");
        builder.addText(renderer.formatVariance(this));

        builder.addTextId("solution_variance_text_3");
        builder.addText(renderer.formatStandardDeviation(this));
        return builder.build();
    }

    public Expression getMean() {
        return numbers.mean();
    }

    public IntegerSet getValues() {
        return this.numbers;
    }

    public int valueAt(final int index) {
        // The index is checked against the element count before the array is read, so an
        // out-of-range index fails with IndexOutOfBoundsException.
        return this.numbers.getElements()[Preconditions.checkElementIndex(index, this.numbers.getElements().length)];
    }

    public int countValues() {
        return this.numbers.getElements().length;
    }

    public Expression getStandardDeviation() {
        return new SquareRoot(getVariance()).simplify();
    }

    public Expression getVariance() {
        final var mean = getMean();
        final var difs = new ArrayList<Expression>();
        for (int element : this.numbers.getElements()) {
            final var dif = new Subtraction(element, mean).simplify();
            final var square = new Square(dif).simplify();
            difs.add(square);
        }

        final var sum = new Sum(difs.toArray(new Expression[0])).simplify();
        // Divides by n, not n - 1. For 1, 2, 3 the mean is 2, the squares 1, 0, 1 sum to 2, and
        // the variance is 2/3.
        return new FractionExpression(sum, this.numbers.getElements().length).simplify();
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
