package algebra.rules;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import math.expression.Expression;

/**
 * A Base class that implements the Rule interface.
 *
 */
abstract class UnaryRuleBase implements UnaryRule {

    /**
     * Simplifies and returns the result.
     *
     * @param expr An expression to match.
     * @return The simplified result.
     */
    @Override
    public Expression simplify(Expression expr) {

        // Rejects input the rule does not match, so rewrite can cast without checking.
        checkArgument(matches(expr));
        return rewrite(expr);
    }

    /**
     * Returns true if the rule matches the expr.
     *
     * @param expr An expression to match.
     * @return Whether the rule matches the expr.
     */
    @Override
    public boolean matches(Expression expr) {
        checkNotNull(expr);
        // Subclasses receive a non-null expression in canApply.
        return canApply(expr);
    }

    protected abstract boolean canApply(Expression expr);

    protected abstract Expression rewrite(Expression expr);
}
