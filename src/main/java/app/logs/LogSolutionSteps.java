/*
 * Renders a log sum or difference problem as LaTeX. formatProblem joins the two logs with + or −,
 * formatAnswer writes computeResult, and formatSolution builds an aligned chain of steps from the
 * problem to the answer. Each method casts the Problem to LogExpansion, so other problem types
 * fail with ClassCastException and null fails the precondition check.
 */
package app.logs;

import app.article.ExerciseSet;
import app.article.Problem;
import com.google.common.base.Preconditions;

import latex.AlignChainBuilder;

import math.expression.FractionExpression;
import math.expression.LogarithmExpression;
import math.expression.Expression;
import math.expression.PowerExpression;
import math.expression.Product;
import math.expression.Subtraction;
import math.expression.Sum;

public class LogSolutionSteps implements ExerciseSet {

    @Override
    public String formatSolution(Problem problem) {
        final LogExpansion log = (LogExpansion) Preconditions.checkNotNull(problem);
        final LogOperation operation = log.getOperation();

        AlignChainBuilder alignChainBuilder = new AlignChainBuilder();

        final Expression mixedBase = log.getStart().getFirst();
        final Expression intermediate;

        // The first three lines are the original problem, then the combined log with its argument
        // unsimplified, then the same log with the argument simplified.
        alignChainBuilder.addLine(formatProblem(log));
        // Any operation other than CALCULATING_SUM is treated as a difference, so its combined
        // argument becomes a fraction.
        switch (operation) {
            case CALCULATING_SUM:
                intermediate = new Product(
                        log.getStart().getSecond(),
                        log.getEnd().getSecond()
                );
                break;
            default:
                intermediate = new FractionExpression(
                        log.getStart().getSecond(),
                        log.getEnd().getSecond()
                );
        }
        alignChainBuilder.addLine(new LogarithmExpression(mixedBase, intermediate).toLatex());

        final Expression secondIntermediate = new LogarithmExpression(
                mixedBase,
                intermediate.simplify()
        );

        alignChainBuilder.addLine(secondIntermediate.toLatex());
        // When the simplified log already equals the answer, the chain stops at three lines.
        // Otherwise it adds log_b(b^r), where r is computeResult, and then r itself. For example,
        // if computeResult gives 5 for base 2, the last two lines are log_2(2^5) and 5.
        if (secondIntermediate.equals(log.computeResult())) {
            return alignChainBuilder.build();
        }
        alignChainBuilder.addLine(
                new LogarithmExpression(mixedBase, new PowerExpression(mixedBase, log.computeResult())).toLatex()
        );
        alignChainBuilder.addLine(log.computeResult().toLatex());
        return alignChainBuilder.build();
    }

    @Override
    public String formatProblem(Problem problem) {
        final LogExpansion log = (LogExpansion) Preconditions.checkNotNull(problem);
        final Expression expression;

        switch (log.getOperation()) {
            case CALCULATING_SUM:
                expression = new Sum(log.getStart(), log.getEnd());
                break;
            default:
                expression = new Subtraction(log.getStart(), log.getEnd());
        }

        return expression.toLatex();
    }

    @Override
    public String formatAnswer(Problem problem) {
        return ((LogExpansion) Preconditions.checkNotNull(problem)).computeResult().toLatex();
    }
}
