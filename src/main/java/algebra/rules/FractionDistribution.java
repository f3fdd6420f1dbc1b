/*
 * Reverses a subtraction that sits inside a fraction, through UnaryRuleBase. canApply accepts a
 * FractionExpression whose numerator or denominator is a Subtraction. rewrite builds a new
 * fraction with that subtraction's operands swapped and reuses the other part unchanged.
 */
package algebra.rules;

import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Subtraction;

/**
 * 
 * (x − y)/z → (y − x)/z; otherwise z/(x − y) → z/(y − x).
 *
 */
public class FractionDistribution extends UnaryRuleBase {

    @Override
    protected boolean canApply(Expression expr) {
        if(expr instanceof FractionExpression){
            FractionExpression depression=(FractionExpression)expr;
            Expression expressionnome=depression.numerator();
            Expression expressiondeno=depression.denominator();
            if(expressionnome instanceof Subtraction ||expressiondeno instanceof Subtraction ){
                return true;
            }
        }

        return false;
    }

    @Override
    protected Expression rewrite(Expression expr) {
        FractionExpression depression=(FractionExpression)expr;
        Expression expressionnome=depression.numerator();
        Expression expressiondeno=depression.denominator();
        FractionExpression result=null;
        // The numerator is tested first, so when both parts are subtractions only the numerator is
        // reversed: (a−b)/(c−d) → (b−a)/(c−d).
        if(expressionnome instanceof Subtraction){
            Subtraction newDenominator = (Subtraction)expressionnome;
			Subtraction newNumerator = new Subtraction(newDenominator.getSubtrahend(),newDenominator.getMinuend()); 
            result=new FractionExpression(newNumerator,expressiondeno);
        }
        else {
            // Reaching this branch means canApply found the denominator to be a Subtraction, so
            // the cast holds. z/(x−y) becomes z/(y−x).
            Subtraction newDenominator = (Subtraction)expressiondeno;
			Subtraction newNumerator = new Subtraction(newDenominator.getSubtrahend(),newDenominator.getMinuend()); 
            result=new FractionExpression(expressionnome,newNumerator);
        }
        return result;
    }

}
