/*
 * Removes a negation from the base of a power whose exponent is a constant. left is the base and
 * must be a NegateExpression; right is the exponent. The negation either vanishes or moves outside
 * the power, depending on the exponent's parity.
 */
package algebra.rules;

import math.expression.Constant;
import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.PowerExpression;

/**
 * (-x)^n → x^n for even n, (-x)^n → -(x^n) for odd n.
 * 
 */
public class HalfPowerRule extends AbstractRule {

    @Override
    protected boolean canApply(Expression left, Expression right) {
        if (!(left instanceof NegateExpression)) {
            return false;
        }
        if (!(right instanceof Constant)) {
            return false;
        }
        return true;
    }

    @Override
    protected Expression doRewrite(Expression left, Expression right) {
        NegateExpression leftNegate = (NegateExpression) left;
        Constant rightConstant = (Constant) right;
        PowerExpression powerExpression = new PowerExpression(leftNegate.operand(), rightConstant);
        // Java's % keeps the sign, so -3 % 2 is -1 and still counts as odd: (-x)^-3 → -(x^-3),
        // while (-x)^4 → x^4.
        if (!(rightConstant.value()%2 == 0)) {
            return new NegateExpression(powerExpression);
        }
        return powerExpression;
    }
}
