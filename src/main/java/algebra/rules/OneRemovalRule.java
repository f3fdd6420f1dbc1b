/*
 * Drops every constant 1 factor from a product of at least two operands, through NaryRuleBase.
 * canApply requires at least one such factor.
 */
package algebra.rules;

import java.util.ArrayList;
import math.expression.Constant;
import math.expression.Expression;
import math.expression.Product;

/**
 * 1 · x1 · x2 · · · xn → x1 · x2 · · · xn.
 *
 */
public class OneRemovalRule extends NaryRuleBase {

    @Override
    protected boolean canApply(Expression[] operands) {
        for (Expression op : operands) {
            if (op instanceof Constant && ((Constant) op).value() == 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected Expression rewrite(Expression[] operands) {
        ArrayList<Expression> result = new ArrayList<>();
        for (Expression op : operands) {
            if (!(op instanceof Constant) || ((Constant) op).value() != 1) {
                result.add(op);
            }
        }
        // The result depends on how many factors remain. All ones gives Constant 1 (1·1 → 1), one
        // survivor is returned bare (1·x → x), and otherwise a smaller Product is built.
        int n = result.size();
        if (n == 0) {
            return new Constant(1);
        } else if (n == 1) {
            return result.get(0);
        } else {
            return new Product(result.toArray(new Expression[0]));
        }
    }
}
