package algebra.rules;

import math.expression.Expression;

/**
 * A simplification rule that applies to an array of expressions.
 */
public interface NaryRule {
    /**
     * This method returns true if this rule can simplify the given
     * expressions array.
     * 
     * @param       expr the expressions array to check
     * @return      true if given array meets the left hand side of this rule and can be simplified; false otherwise
     */
	boolean matches(Expression[] expr);

    /**
     * This method returns a simpler form equivalent to the given expressions
     * array, under this rule.
     *  
     * @param       expr    the Expressions array to simplify
     * @return      a simplified equivalent expression, using this rule.
     */
    Expression simplify(Expression[] expr);

}
