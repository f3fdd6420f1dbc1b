/*
 * Applies to a Root expression and multiplies its index by the operand while keeping the radicand,
 * so the k-th root with operand m becomes the (m*k)-th root.
 */
package algebra.rules;

import math.expression.Expression;
import math.expression.Product;
import math.expression.Root;

public class ProductDistributeRule extends AbstractRule {
    @Override
    protected boolean canApply(Expression expr, Expression operand) {
        return expr instanceof Root;
    }

    @Override
    protected Expression doRewrite(Expression expr, Expression operand) {
        Root root = (Root) expr;
        return new Root(root.getRadicand(), new Product(operand, root.getIndex()));
    }
}
