/*
 * Holds one rationalisation problem: the original fraction, the multiplier that clears its bottom,
 * and the simplified result. The constructor computes the result once by calling simplify on the
 * fraction. RationaliseRenderer reads all three values through the getters. The Article methods
 * hand this object to ProblemFactory, and getExercise returns a new RationaliseExercise.
 */
package render.rationalise;

import com.google.common.base.Preconditions;

import app.article.Article;
import app.article.Exercise;
import app.article.Problem;
import app.article.ProblemFactory;

import math.expression.FractionExpression;
import math.expression.Expression;

public class RationalisedVariant implements Problem {
    private final FractionExpression numerator;
    private final Expression denominator;
    private final Expression factor;

    /**
     * Создаёт вариант нового рационализированного знаменателя.
     * @param numerator числитель
     * @param denominator знаменатель
     */
    public RationalisedVariant(FractionExpression numerator, Expression denominator) {
        // A null fraction or multiplier throws NullPointerException before any field is set.
        this.numerator = Preconditions.checkNotNull(numerator);
        this.denominator = Preconditions.checkNotNull(denominator);
        // Computed eagerly, so getFactor returns the same expression every time and formatAnswer
        // needs no further simplification.
        this.factor = numerator.simplify();
    }

    @Override
    public Exercise getExercise() {
        return new RationaliseExercise();
    }

    @Override
    public Article getSolution() {
        return ProblemFactory.createSolution(this);
    }

    /**
     * Возвращает знаменатель.
     */
    public Expression getDenominator() {
        return denominator;
    }

    /**
     * Возвращает числитель.
     */
    public FractionExpression getNumerator() {
        return numerator;
    }

    /**
     * Возвращает упрощённую дробь.
     */
    public Expression getFactor() {
        return factor;
    }

    /**
     * Возвращает задание дроби.
     */
    @Override
    public Article getOrder() {
        return ProblemFactory.createOrder(this);
    }

    /**
     * Возвращает краткий ответ.
     */
    @Override
    public Article getResult() {
        return ProblemFactory.createResult(this);
    }
}
