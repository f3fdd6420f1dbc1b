package algebra.rules;

import math.expression.DifferenceExpression;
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
        if(expr instanceof DifferenceExpression){
            DifferenceExpression depression=(DifferenceExpression)expr;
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
        DifferenceExpression depression=(DifferenceExpression)expr;
        Expression expressionnome=depression.numerator();
        Expression expressiondeno=depression.denominator();
        DifferenceExpression result=null;
        // The numerator has priority; when both sides are subtractions only the numerator is
        // swapped.
        if(expressionnome instanceof Subtraction){
            Subtraction newDenominator = (Subtraction)expressionnome;
			// Swapping minuend and subtrahend builds (y − x) from (x − y).
			Subtraction newNumerator = new Subtraction(newDenominator.getSubtrahend(),newDenominator.getMinuend()); 
            result=new DifferenceExpression(newNumerator,expressiondeno);
        }
        else {
            // Reached only when the denominator is the subtraction, as canApply guarantees one of
            // the two.
            Subtraction newDenominator = (Subtraction)expressiondeno;
			Subtraction newNumerator = new Subtraction(newDenominator.getSubtrahend(),newDenominator.getMinuend()); 
            result=new DifferenceExpression(expressionnome,newNumerator);
        }
        return result;
    }

}
