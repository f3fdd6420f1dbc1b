package algebra.rules;

import math.expression.Expression;

/**
 * A simplification rule that applies to a single expression.
 */
public interface UnaryRule {
    /**
     * This method returns true if this rule can simplify the given
     * expression.
     * 
     * @param       expr the expression to check
     * @return      true if given expression meets the left hand side of this rule and can be simplified; false otherwise
     */
	boolean matches(Expression expr);

    /**
     * This method returns a simpler form equivalent to the given expression,
     * under this rule.
     *  
     * @param       expr    the Expression to simplify
     * @return      a simplified equivalent expression, using this rule.
     */
    Expression simplify(Expression expr);

}
