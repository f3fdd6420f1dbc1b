/*
 * Splits a coefficient into a signed numerator and a positive integer denominator, moving any
 * minus sign off the denominator onto the numerator.
 */
package app.lineform;

import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.NegateExpression;

/**
 * Numerator and positive denominator of a collapsed coefficient: an integer, a fraction of
 * integers or the negation of one; an integer has denominator 1.
 */
public final class FractionParts {

	private FractionParts() {}

	/**
	 * A negation negates its operand's numerator, and a fraction whose denominator is negative
	 * negates its numerator, so 3/(-4) gives -3.
	 */
	public static Expression numerator(Expression expression) {
		if (expression instanceof NegateExpression)
			return new NegateExpression(numerator(((NegateExpression) expression).getOperand())).collapse();
		if (expression instanceof FractionExpression) {
			var fraction = (FractionExpression) expression;
			return signOf(fraction) < 0 ? new NegateExpression(fraction.getNumerator()).collapse()
			                            : fraction.getNumerator();
		}
		return expression;
	}

	/**
	 * The denominator must be a Constant or the cast fails; negations pass through, so 3/(-4) and
	 * -(3/4) both give 4.
	 */
	public static int denominator(Expression expression) {
		if (expression instanceof NegateExpression)
			return denominator(((NegateExpression) expression).getOperand());
		if (expression instanceof FractionExpression)
			return Math.abs(((Constant) ((FractionExpression) expression).getDenominator()).getValue());
		return 1;
	}

	private static int signOf(FractionExpression fraction) {
		return Integer.signum(((Constant) fraction.getDenominator()).getValue());
	}
}
