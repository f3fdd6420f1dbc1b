package algebra.rules;

import math.expression.Expression;

/**
 * Two-argument rewrite rule. rewrite may be called only on pairs for which matches returns true.
 */
public interface Rule {

	/**
	 * Tests whether this rule matches an expression and operand.
	 * 
	 * @param expr     an expression
	 * @param operand  an operand
	 * @return true if this rule can rewrite this expression and
	 *         operand; false otherwise
	 */
	boolean matches(Expression expr, Expression operand);

	/**
	 * Rewrites an expression and operand under this rule, returning
	 * a rewritten expression. Requires: 
	 * {@code matches(expr, operand) == true}.
	 * 
	 * @param expr     an expression
	 * @param operand  an operand 
	 * @return         the rewritten expression
	 */
    Expression rewrite(Expression expr, Expression operand);

}
