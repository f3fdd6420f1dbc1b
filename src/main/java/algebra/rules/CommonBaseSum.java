package algebra.rules;

import math.expression.Division;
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
            // Every operand, including the first, must be a Division whose base equals the first
            // operand's base.
            if (! (op instanceof Division && ((Division) op).base().equals(((Division) operands[0]).base()))) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected Expression rewrite(Expression[] operands) {
        Expression[] args = new Expression[operands.length];
        for (int i=0;i<operands.length;i++) {
            args[i] = ((Division) operands[i]).argument();
        }
        // Arguments are multiplied in operand order under the shared base.
        return new Division(((Division) operands[0]).base(), new Product(args));
    }

}
