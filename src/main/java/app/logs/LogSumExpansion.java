/*
 * Problem of the form log_b x + log_b y, answered by the single logarithm log_b(x·y) after
 * simplification.
 */
package app.logs;

import com.google.common.base.Preconditions;

import math.expression.LogarithmExpression;
import math.expression.Expression;
import math.expression.Product;

public class LogSumExpansion extends LogExpansion {

    public LogSumExpansion(LogarithmExpression logStart, LogarithmExpression logEnd) {
        super(Preconditions.checkNotNull(logStart), Preconditions.checkNotNull(logEnd));
    }

    @Override
    public Expression computeResult() {
         // For example, log_6 2 + log_6 18 becomes log_6(2·18) before simplify is applied. The
         // base comes from the start, which LogExpansion checked equals the end's.
         Expression numerator = getStart().getFirst();
         Expression denominator = new Product(getStart().getSecond(), getEnd().getSecond());
        return new LogarithmExpression(
                numerator,
                denominator
        ).simplify();
    }

    @Override
    public LogOperation getOperation() {
        return LogOperation.CALCULATING_SUM;
    }
}
