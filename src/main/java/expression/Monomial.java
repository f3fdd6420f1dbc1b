/*
 * Leaf of the expression tree holding an integer base and exponent; it is its own term and its own
 * simplified form.
 */
package expression;

import app.exponent.ExpressionNode;

import app.util.NumberTheory;

import math.expression.Expression;
import math.expression.PowerExpression;

import tree.LeafNode;

public class Monomial extends LeafNode<ExpressionNode> implements ExpressionNode
{
	protected int base;
	protected int exponent;

	public Monomial(ExpressionNode parent, int base, int exponent)
	{
		super(parent);
		this.base = base;
		this.exponent = exponent;
	}

	public Expression getLabel()
	{
		return new PowerExpression(base, exponent);
	}

	public ExpressionNode simplify()
	{
		return this;
	}

	public Monomial getTerm()
	{
		return this;
	}

	public boolean isInvertible()
	{
		// Bases 1 and -1 give powers without computing them; other bases count only if
		// NumberTheory.power returns without throwing.
		if (Math.abs(getBase()) == 1)
			return true;
		else
		{
			// the power is usable only if computing it does not fail
			try
			{
				NumberTheory.power(getBase(), getExponent());
				return true;
			}
			catch (Exception e)
			{
				return false;
			}
		}
	}

	public ExpressionNode copy()
	{
		// The copy has no parent.
		return new Monomial(null, base, exponent);
	}

	public int getBase()
	{
		return base;
	}

	public int getExponent()
	{
		return exponent;
	}

	public int inverse()
	{
		// Base 1 gives 1; base -1 gives 1 for an even exponent and -1 for an odd one, so (-1)^3
		// gives -1; other bases go to NumberTheory.power.
		if (getBase() == 1)
			return 1;
		else if (getBase() == -1)
			return getExponent() % 2 == 0 ? 1 : -1;
		else
			return NumberTheory.power(getBase(), getExponent());
	}

}
