/*
 * Base for two-operand expression nodes. The constructor and setOperands both run the subclass's
 * validate, so an invalid operand pair throws on creation or replacement. simplify turns a node
 * with two leaf operands into the single Monomial from getTerm; otherwise it simplifies each child
 * in place.
 */
package expression;

import app.exponent.ExpressionNode;

import tree.BinaryNode;

public abstract class BinaryOperation extends BinaryNode<ExpressionNode> implements ExpressionNode
{
	public BinaryOperation(ExpressionNode parent, ExpressionNode left,
						   ExpressionNode right)
	{
		super(parent, left, right);
		validate();
	}

	public ExpressionNode simplify()
	{
		// With a missing operand or term the node is returned unchanged.
		if (operandsValid())
			if (getLeft().isLeaf() && getRight().isLeaf())
				return getTerm();
			else
			{
				setLeft(getLeft().simplify());
				setRight(getRight().simplify());
			}
		return this;
	}

	protected boolean operandsValid()
	{
		return getLeft() != null && getLeft().getTerm() != null &&
			getRight() != null && getRight().getTerm() != null;
	}

	public void setOperands(ExpressionNode left, ExpressionNode right)
	{
		super.setOperands(left, right);
		validate();
	}

	protected boolean sameBases()
	{
		// Incomplete operands count as matching, so validation passes until both terms exist.
		return !operandsValid() ||
			getLeft().getTerm().getBase() == getRight().getTerm().getBase();
	}

	protected boolean sameExponents()
	{
		return !operandsValid() ||
			getLeft().getTerm().getExponent() == getRight().getTerm().getExponent();
	}

	protected abstract void validate();

}
