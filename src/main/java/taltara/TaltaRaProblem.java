/*
 * Holds a polynomial f, a point x0 and a nonzero difference h, which together make a
 * difference-quotient problem. The solution and the result are produced through ProblemFactory,
 * and the task text takes x0 and h as arguments.
 */
package taltara;

import com.google.common.base.Preconditions;

import algebra.Polynomial;

import app.article.Article;
import app.article.Article.ArticleBuilder;
import app.article.Exercise;
import app.article.Problem;
import app.article.ProblemFactory;

public class TaltaRaProblem implements Problem {

    private final Polynomial polynomial;
    private final int point;
    private final int argumentDifference;

    public TaltaRaProblem(
            Polynomial polynomial, int point, int argumentDifference) {
        Preconditions.checkNotNull(polynomial);
        // h is the divisor of the quotient, so zero fails fast with an IllegalArgumentException.
        Preconditions.checkArgument(argumentDifference != 0);
        this.polynomial = polynomial;
        this.point = point;
        this.argumentDifference = argumentDifference;
    }

    @Override
    public Exercise getExercise() {
        return new TaltaRaType();
    }

    @Override
    public Article getSolution() {
        return ProblemFactory.createSolution(this);
    }

    public int getArgumentDifference() {
        return argumentDifference;
    }

    public Polynomial getPolynomial() {
        return polynomial;
    }

    public int getPoint() {
        return point;
    }

    @Override
    public Article getOrder() {
        ArticleBuilder sb = new ArticleBuilder();
        // x0 and h are passed as arguments to the localized task text.
        sb.addTextId("order_difference_quotient", point, argumentDifference);
        sb.addText("f(x)=" + polynomial.toLatex());
        return sb.build();
    }

    @Override
    public Article getResult() {
        return ProblemFactory.createResult(this);
    }
}
