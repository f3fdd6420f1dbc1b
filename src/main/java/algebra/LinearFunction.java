/*
 * A line in general form: integer coefficients of x and y plus a constant, all set equal to zero.
 * The y coefficient must be nonzero so the line can be solved for y. toLatex prints each part with
 * separators chosen by sign, and toSlopeIntercept divides by the negated y coefficient.
 */
package algebra;

import app.article.LatexFormattable;
import math.expression.FractionExpression;
import math.expression.Expression;

public final class LinearFunction implements LatexFormattable {
	private final int xCoefficient;
	private final int yCoefficient;
	private final int constant;

	public LinearFunction(int xCoefficient, int yCoefficient, int constant) {
		this.xCoefficient = xCoefficient;
		this.yCoefficient = yCoefficient;
		this.constant = constant;

		if (yCoefficient == 0)
			throw new IllegalArgumentException("Failed requirement.");
	}

	@Override
	public String toLatex() {
		StringBuilder builder = new StringBuilder();

		// Coefficients of 1 and -1 are printed without the digit, and a zero x coefficient drops
		// the term entirely.
		switch (xCoefficient) {
		case 0:
			// No X term
			break;

		case -1:
			builder.append("-x");
			break;

		case 1:
			builder.append("x");
			break;

		default:
			builder.append(xCoefficient + "x");
			break;
		}
		
		// A negative y coefficient carries its own minus sign with no spaces, so coefficients 2,
		// -3 and constant 5 render as 2x-3y + 5 = 0.
		switch (yCoefficient) {
		case -1:
			builder.append("-y");
			break;
			
		case 1:
			// Only append a + sign if there is an X term before the Y term
			if (xCoefficient != 0)
				builder.append(" + ");
			
			builder.append("y");
			break;
			
		default:
			// If the Y coefficient is negative, the - sign will be in it
			if (yCoefficient > 0 && xCoefficient != 0)
				builder.append(" + ");
				
			
			builder.append(yCoefficient + "y");
			break;
		}
		
		// The constant gets " + " only when positive; a negative one supplies its own sign, and
		// zero adds nothing.
		switch (Integer.signum(constant)) {
		case - 1:
			builder.append(constant);
			break;

		case 0:
			// Intentionally empty
			break;

		case 1:
			builder.append(" + ");
			builder.append(constant);
			break;
		}
		
		builder.append(" = 0");
		return builder.toString();
	}
	
	public final int getXCoefficient() {
		return xCoefficient;
	}
	
	public final int getYCoefficient() {
		return yCoefficient;
	}
	
	public final int getConstant() {
		return constant;
	}
	
	public final SlopeInterceptForm toSlopeIntercept() {
		// Solving by + ax + c = 0 for y gives slope a/(-b) and intercept c/(-b); for 2x - 4y + 6 =
		// 0 these are 2/4 and 6/4 before collapsing.
		Expression collapse=new FractionExpression(xCoefficient,-yCoefficient).collapse();
		Expression collapse2=new FractionExpression(constant,-yCoefficient).collapse();
		return new SlopeInterceptForm(collapse, collapse2);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof LinearFunction)) {
			return false;
		}
		LinearFunction other = (LinearFunction) o;
		if (xCoefficient != other.xCoefficient) {
			return false;
		}
		if (yCoefficient != other.yCoefficient) {
			return false;
		}
		if (constant != other.constant) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		int result = xCoefficient;
		result = 31 * result + yCoefficient;
		result = 31 * result + constant;
		return result;
	}

	@Override
	public String toString() {
		return "GeneralFormOfLinearFunction(a=" + xCoefficient + ", b=" + yCoefficient + ", c=" + constant + ")";
	}

}
