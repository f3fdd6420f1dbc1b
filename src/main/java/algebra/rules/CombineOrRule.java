package algebra.rules;

import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.NegateExpression;

/**
Pulls a negative sign out of a fraction: a/(-b) or (-a)/b  -->  -(a/b)
*/
public class CombineOrRule extends AbstractRule
{
/**
 * A negated term is either a negation node or a negative constant.
 */
private boolean isNegatedTerm(Expression expr)
	{
		return expr instanceof NegateExpression || isNegativeConstant(expr);
	}
	
	private boolean isNegativeConstant(Expression expr)
	{
	    return expr instanceof Constant && ((Constant) expr).getValue() < 0;
	}
	
	
    /**
     * Left is the numerator and right is the denominator. A negative term on either side matches.
     */
    @Override
    protected boolean canApply(Expression left , Expression right)
    {
        return isNegatedTerm(left) || isNegatedTerm(right);
    }

    @Override
    protected Expression doRewrite(Expression left, Expression right)
    {
	// Case a/(-b)
        if (right instanceof NegateExpression) 
        {
            // The cases are checked in this order. With both sides negated, only the denominator's
            // sign moves out.
            Expression e = new FractionExpression(left, ((NegateExpression) right).getOperand());
            return new NegateExpression(e);
        }
        
	// Case (-a)/b
        if (left instanceof NegateExpression) 
        {
            Expression e = new FractionExpression(((NegateExpression) left).getOperand(), right);
            return new NegateExpression(e);
        }
	
	// Case a/c with a negative constant c
	if (isNegativeConstant(right)) 
	{
	    return new NegateExpression(new FractionExpression(left, ((Constant) right).abs()));
	}
    
        // Case c/b with a negative constant c
        Expression e = new FractionExpression(((Constant) left).abs() , right);
        // Reached only when left is a negative constant, since matches required one negated side.
        // Example: -4/x becomes -(4/x).
        return new NegateExpression(e);
    }
}
