/*
 * Immutable problem value that holds the base and argument exponent terms, plus the prime Constant
 * that ExerciseGenerator passes as answer. The formatter reads the three getters, and
 * ProblemFactory builds the articles from this object.
 */
package app.exercise;

import com.google.common.base.Preconditions;

import app.article.Article;
import app.article.Exercise;
import app.article.Problem;
import app.article.ProblemFactory;

import math.expression.Constant;
import math.expression.Expression;

public class ExerciseInstance implements Problem {

    private final Constant answer;
    private final Expression base;
    private final Expression argument;

    /**
     * Nulls are rejected with NullPointerException; the third argument is the prime, not the
     * computed ratio.
     */
    public ExerciseInstance(Expression base, Expression argument, Constant answer) {
        this.base = (Expression) Preconditions.checkNotNull(base);
        this.argument = (Expression) Preconditions.checkNotNull(argument);
        this.answer = (Constant) Preconditions.checkNotNull(answer);
    }

    @Override
    public Exercise getExercise() {
        // Returns a new exercise object on every call.
        return new ChangeOfBaseExercise();
    }

    @Override
    public Article getSolution() {
        return ProblemFactory.createSolution(this);
    }

    public Expression getArgument() {
        return argument;
    }

    public Constant getAnswer() {
        return answer;
    }

    public Expression getBase() {
        return base;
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
