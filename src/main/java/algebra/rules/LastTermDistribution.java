/*
 * Distributes a product over its last factor when that factor is a subtraction or a two-term sum,
 * through NaryRuleBase. The leading factors are repeated in both resulting products.
 */
package algebra.rules;

import math.expression.Expression;
import math.expression.Product;
import math.expression.Subtraction;
import math.expression.Sum;

/**
 * x1x2···x(n−1)(x + y) → x1x2···x(n−1)x + x1x2···x(n−1)y 
 * x1x2···x(n−1)(x − y) → x1x2···x(n−1)x − x1x2···x(n−1)y. 
 * 
 */
public class LastTermDistribution extends NaryRuleBase{

    @Override
    protected boolean canApply(Expression[] operands) {
        Expression last = operands[operands.length - 1];
        // Sums with other than two operands are not matched, since rewrite reads only operands 0
        // and 1 of the sum.
        return (last instanceof Subtraction) ||
                (last instanceof Sum && ((Sum) last).getOperands().length == 2);
    }

    @Override
    protected Expression rewrite(Expression[] operands) {
        Expression last = operands[operands.length - 1];
        // minu and subt each take all leading factors plus one slot for a part of the last factor,
        // so both products keep n factors. For example, a·b·(x+y) → a·b·x + a·b·y.
        Expression[] minu = new Expression[operands.length];
        Expression[] subt = new Expression[operands.length];

        for (int i = 0; i < operands.length - 1; i++) {
            minu[i] = operands[i];
            subt[i] = operands[i];
        }

        if (last instanceof Sum) {
            minu[operands.length - 1] = ((Sum) last).getOperands()[0];
            subt[operands.length - 1] = ((Sum) last).getOperands()[1];
            return new Sum(new Product(minu), new Product(subt));
        } else {
            // The subtraction case keeps the Subtraction form: a·(x−y) becomes a·x − a·y.
            minu[operands.length - 1] = ((Subtraction) last).getMinuend();
            subt[operands.length - 1] = ((Subtraction) last).getSubtrahend();
            return new Subtraction(new Product(minu), new Product(subt));
        }
    }

   
}
