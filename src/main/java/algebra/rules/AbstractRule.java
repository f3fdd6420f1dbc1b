/*
 * Base for two-operand rules that keeps the null checks in one place and leaves the match test and
 * the rewrite to subclasses through canApply and doRewrite.
 */
package algebra.rules;

import com.google.common.base.Preconditions;
import math.expression.Expression;

abstract class AbstractRule implements Rule {

    @Override
    public boolean matches(Expression expr, Expression operand) {
        Preconditions.checkNotNull(expr);
        Preconditions.checkNotNull(operand);
        return canApply(expr, operand);
    }

    protected abstract boolean canApply(Expression expr, Expression operand);

    @Override
    public Expression rewrite(Expression expr, Expression operand) {
        // A call that does not match fails here with IllegalStateException, so doRewrite may cast
        // its arguments without checking them again.
        Preconditions.checkState(matches(expr, operand));
        return doRewrite(expr, operand);
    }

    protected abstract Expression doRewrite(Expression expr, Expression operand);
}
