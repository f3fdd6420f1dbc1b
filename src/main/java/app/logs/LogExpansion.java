/*
 * Base for a problem made of two logarithms with a shared base. The constructor checks that the
 * bases match and that the base and both arguments are constants within range. Subclasses supply
 * computeResult and getOperation, and the Article getters pass the problem to ProblemFactory to
 * build solution, order and result text. getExercise is final and returns a new
 * LogSumDifferenceExercise, so every expansion belongs to that exercise.
 */
package app.logs;

import app.article.Article;
import app.article.Exercise;
import app.article.Problem;
import app.article.ProblemFactory;
import com.google.common.base.Preconditions;

import math.expression.Constant;
import math.expression.LogarithmExpression;
import math.expression.Expression;

public abstract class LogExpansion implements Problem {

    private final LogarithmExpression start, end;

    public LogExpansion(LogarithmExpression logStart, LogarithmExpression logEnd) {
        Preconditions.checkNotNull(logStart);
        Preconditions.checkNotNull(logEnd);
        // Bases are compared with equals before any cast, so mismatched bases fail with
        // IllegalArgumentException. The casts that follow require the base and both arguments to
        // be Constant instances, or they throw ClassCastException.
        Preconditions.checkArgument(logStart.getFirst().equals(logEnd.getFirst()));
        final int base = ((Constant) logStart.getFirst()).getValue();
        final int firstNumber = ((Constant) logStart.getSecond()).getValue();
        final int secondNumber = ((Constant) logEnd.getSecond()).getValue();
        // The base must exceed 1 and both arguments must be positive, so log_1 5 or log_2 0 is
        // rejected.
        Preconditions.checkArgument(base > 1);
        Preconditions.checkArgument(firstNumber > 0);
        Preconditions.checkArgument(secondNumber > 0);

        start = logStart;
        end = logEnd;
    }

    @Override
    public final Exercise getExercise() {
        return new LogSumDifferenceExercise();
    }

    @Override
    public Article getSolution() {
        return ProblemFactory.createSolution(this);
    }

    public LogarithmExpression getStart() {
        return start;
    }

    public LogarithmExpression getEnd() {
        return end;
    }

    @Override
    public Article getOrder() {
        return ProblemFactory.createOrder(this);
    }

    @Override
    public Article getResult() {
        return ProblemFactory.createResult(this);
    }

    public abstract Expression computeResult();

    public abstract LogOperation getOperation();

}
