/*
 * Holds one generated expression, checked on construction to be non-null and to contain an
 * absolute value among its terms; ProblemFactory turns this problem into its order, result and
 * solution articles.
 */
package app.algebra;

import com.google.common.base.Preconditions;
import app.article.Article;
import app.article.Exercise;
import app.article.Problem;
import app.article.ProblemFactory;
import java.util.List;
import math.expression.AbsoluteValue;
import math.expression.Expression;

/**
 * Wraps an expression that has an AbsoluteValue in it: the generator's expression is one absolute
 * value or its negation.
 */
public class ExpressionProblem implements Problem {
    private final Expression expression;

    public ExpressionProblem(Expression expression) {
        Preconditions.checkNotNull(expression);
        // A null expression throws NullPointerException, and one whose terms include no
        // AbsoluteValue throws IllegalArgumentException, so no problem exists without an absolute
        // value.
        Preconditions.checkArgument(hasAbsoluteValue(expression));
        this.expression = expression;
    }

    private boolean hasAbsoluteValue(Expression expression) {
        // Looks at every subexpression, the expression itself included.
        for (Expression child : (List<Expression>) expression.terms()) {
            if (child instanceof AbsoluteValue) {
                return true;
            }
        }

        return false;
    }

    @Override
    public Exercise getExercise() {
        // A fresh exercise is created on each call rather than shared.
        return new AbsoluteValueExercise();
    }

    @Override
    public Article getSolution() {
        return ProblemFactory.createSolution(this);
    }

    public Expression getExpression() {
        return expression;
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
