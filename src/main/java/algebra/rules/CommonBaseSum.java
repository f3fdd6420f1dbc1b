package algebra.rules;

import math.expression.LogarithmExpression;
import math.expression.Expression;
import math.expression.Product;

/**
 * 
 * log_b(x1), ..., log_b(xn) with a common base b → log_b(x1 · ... · xn)
 * 
 */
public class CommonBaseSum extends NaryRuleBase {

    @Override
    protected boolean canApply(Expression[] operands) {
        for (Expression op : operands) {
            // Every operand, including the first, must be a logarithm whose base equals the first
            // operand's base.
            if (! (op instanceof LogarithmExpression && ((LogarithmExpression) op).base().equals(((LogarithmExpression) operands[0]).base()))) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected Expression rewrite(Expression[] operands) {
        Expression[] args = new Expression[operands.length];
        for (int i=0;i<operands.length;i++) {
            args[i] = ((LogarithmExpression) operands[i]).argument();
        }
        // Arguments are multiplied in operand order under the shared base.
        return new LogarithmExpression(((LogarithmExpression) operands[0]).base(), new Product(args));
    }

}
