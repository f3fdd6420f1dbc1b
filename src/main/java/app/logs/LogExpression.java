/*
 * Generator settings that wrap one IntRange, from which LogSumDifferenceGenerator draws the
 * problem level. Equality and hashing depend on that range alone, so settings built from equal
 * ranges are equal.
 */
package app.logs;

import app.article.GeneratorSettings;
import app.article.IntRange;
import com.google.common.base.Preconditions;

public class LogExpression implements GeneratorSettings {

    private final IntRange expression;

    public LogExpression(IntRange expression) {
        this.expression = Preconditions.checkNotNull(expression);
    }

    public IntRange getExpression() {
        return expression;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof LogExpression)) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        LogExpression other = (LogExpression) obj;

        return other.getExpression().equals(this.expression);
    }

    @Override
    public int hashCode() {
        // Adds 31 to the range's hash; this stays consistent with equals because both use only the
        // range.
        return 31 + expression.hashCode();
    }
}
