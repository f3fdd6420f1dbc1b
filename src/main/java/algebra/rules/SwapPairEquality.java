/*
 * Rewrites a product of two two-term sums whose terms appear in opposite order into the first sum
 * multiplied by itself.
 */
package algebra.rules;

import math.expression.Expression;
import math.expression.Product;
import math.expression.Sum;

/**
 * 
 *  (x+y)(y+x)→(x+y)(x+y).
 * 
 */
public class SwapPairEquality extends NaryRuleBase{

    @Override
    protected boolean canApply(Expression[] operands) {
        if(operands.length==2&&operands[0] instanceof Sum&&operands[1] instanceof Sum){
            // Matching is crosswise: term 0 of the first sum must equal term 1 of the second, and
            // term 1 must equal term 0. An already ordered (x+y)(x+y) is not matched.
            if(((Sum)operands[0]).getOperands().length==2&&((Sum)operands[1]).getOperands().length==2&&
           ((Sum)operands[0]).getOperands()[0].equals(((Sum)operands[1]).getOperands()[1])&&
                ((Sum)operands[0]).getOperands()[1].equals(((Sum)operands[1]).getOperands()[0])){
                    return true;
                }
        }
        return false;
    }

    @Override
    protected Expression rewrite(Expression[] operands) {
        Expression expression1=((Sum)operands[0]).getOperands()[0];
        Expression expression2=((Sum)operands[0]).getOperands()[1];
        // Both factors are built from the first sum's terms in the same order, giving (x+y)(x+y).
        Sum sum1 = new Sum(expression1,expression2);
        Sum sum2 = new Sum(expression1,expression2);
        Product product=new Product(sum1,sum2);
        return product;
    }

}
