/*
 * Immutable value pairing a polynomial with the integer point at which its derivative is taken.
 * The solution, order and result articles come from ProblemFactory given this instance, and
 * getExercise returns a fresh DerivativeProblemType on each call.
 */
package math.derivative;

import algebra.Polynomial;
import app.article.Article;
import app.article.Exercise;
import app.article.Problem;
import app.article.ProblemFactory;
import com.google.common.base.Preconditions;

public class DerivativeProblem implements Problem {

    private final Polynomial function;
    private final int point;

    public DerivativeProblem(Polynomial function, int point) {
        Preconditions.checkNotNull(function);
        // A polynomial whose getDegree() is 0 or less throws IllegalArgumentException, as does a
        // null function (NullPointerException).
        Preconditions.checkArgument(function.getDegree() > 0);
        this.function = function;
        this.point = point;
    }

    @Override
    public Exercise getExercise() {
        return new DerivativeProblemType();
    }

    @Override
    public Article getSolution() {
        return ProblemFactory.createSolution(this);
    }

    public Polynomial getFunction() {
        return function;
    }

    public int getPoint() {
        return point;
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
