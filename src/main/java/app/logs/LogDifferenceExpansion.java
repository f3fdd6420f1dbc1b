/*
 * Problem of the form log_b x − log_b y, answered by the single logarithm log_b(x/y) after
 * simplification.
 */
package app.logs;

import com.google.common.base.Preconditions;

import math.expression.FractionExpression;
import math.expression.LogarithmExpression;
import math.expression.Expression;

public class LogDifferenceExpansion extends LogExpansion {

    public LogDifferenceExpansion(LogarithmExpression logStart, LogarithmExpression logEnd) {
        super(Preconditions.checkNotNull(logStart), Preconditions.checkNotNull(logEnd));
    }

    @Override
    public Expression computeResult() {
        // The base comes from the start, which LogExpansion checked is equal to the end's. For
        // example, log_2 32 − log_2 4 becomes log_2(32/4) before simplify is applied.
        Expression numerator = getStart().getFirst();
        Expression denominator = new FractionExpression(getStart().getSecond(), getEnd().getSecond());
        return new LogarithmExpression(
                numerator,
                denominator
        ).simplify();
    }

    @Override
    public LogOperation getOperation() {
        return LogOperation.CALCULATING_DIFFERENCE;
    }
}
