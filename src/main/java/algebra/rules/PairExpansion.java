/*
 * Expands the square of a two-term sum that is written as that sum multiplied by itself, through
 * NaryRuleBase.
 */
package algebra.rules;

import math.expression.Constant;
import math.expression.Expression;
import math.expression.Product;
import math.expression.Square;
import math.expression.Sum;

/**
 * 
 * (x + a)(x + a) → x^2 + 2xa + a^2.
 * 
 */
public class PairExpansion extends NaryRuleBase{

    @Override
    protected boolean canApply(Expression[] operands) {
        // Requires exactly two operands, the first a two-term Sum and the second equal to it by
        // equals. A reordered copy such as (x+a)(a+x) therefore does not match.
        if (operands.length==2&&operands[0] instanceof Sum&&((Sum)operands[0]).getOperands().length==2&&
        operands[1].equals(operands[0])){
        return true;
    }
        return false;
    }

    @Override
    protected Expression rewrite(Expression[] operands) {
        Expression expressionx=((Sum)operands[0]).getOperands()[0];
        // The result is Square(x) + 2·x·a + Square(a), built from the first sum's terms in their
        // order.
        Expression expressiona=((Sum)operands[0]).getOperands()[1];
        Square square1=new Square(expressionx);
        Expression[] expressions1={new Constant(2),expressionx,expressiona};
        Product product1=new Product(expressions1);
        Square square2=new Square(expressiona);
    
        Expression [] expressions2={square1,product1,square2};
        Sum result = new Sum(expressions2);
        return result;
    }
}
