/*
 * Holds a rational function, the point of approach and the side, all in final fields. The
 * constructor only accepts a function whose denominator is zero at the point and whose numerator
 * is not; this is what makes the one-sided limit infinite and what the explainer's sign rule
 * assumes. The article getters hand this question to ProblemFactory.
 */
package fenravex;

import com.google.common.base.Preconditions;

import algebra.RationalFunction;

import app.article.Article;
import app.article.Exercise;
import app.article.Problem;
import app.article.ProblemFactory;

public class FenraVexQuestion implements Problem {
    private final RationalFunction function;
    private final int point;
    private final boolean fromRight;

    public FenraVexQuestion(RationalFunction function, int point, boolean fromRight) {
        Preconditions.checkNotNull(function);
        // For example, (x+1)/(x-2) at point 2 passes: the denominator is 0 and the numerator is 3.
        // Failing either check throws IllegalArgumentException.
        Preconditions.checkArgument(function.getDenominator().evaluate(point) == 0);
        Preconditions.checkArgument(function.getNumerator().evaluate(point)!= 0);
        this.function = function;
        this.point = point;
        this.fromRight = fromRight;
    }

    @Override
    public Exercise getExercise() {
        // A new FenraVexType is returned on every call.
        return new FenraVexType();
    }

    @Override
    public Article getSolution() {
        return ProblemFactory.createSolution(this);
    }

    public int getPoint() {
        return point;
    }

    public RationalFunction getFunction() {
        return function;
    }

    public boolean isFromRight() {
        return fromRight;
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
