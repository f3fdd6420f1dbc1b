package algebra.rules;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import math.expression.Expression;

/**
 * A Base class that implements the Rule interface.
 *
 */
abstract class NaryRuleBase implements NaryRule {

    /**
     * Simplifies and returns the result.
     *
     * @param operands An expression to match.
     * @return The simplified result.
     */
    @Override
    public Expression simplify(Expression[] operands) {
        // Rewriting is attempted only after the shared size and null checks plus canApply pass.
        checkArgument(matches(operands));
        return rewrite(operands);
    }

    /**
     * Returns true if the rule matches the expr.
     *
     * @param operands An expression to match.
     * @return Whether the rule matches the expr.
     */
    @Override
    public boolean matches(Expression[] operands) {
        // (1) 检查空指针
        checkNotNull(operands);

        // (2) 检查数组个数至少为 2 个
        checkArgument(operands.length >= 2);

        // (3) 检查空指针
        for (Expression operand : operands) {
            // Rules may call methods on any operand without their own null checks.
            checkNotNull(operand);
        }

        return canApply(operands);
    }

    protected abstract boolean canApply(Expression[] operands);

    protected abstract Expression rewrite(Expression[] operands);
}
