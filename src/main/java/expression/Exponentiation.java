/*
 * Node that raises one power to another. The resulting term keeps the left base and multiplies the
 * left exponent by the integer value inverse gives for the right term.
 */
package expression;

import app.exponent.ExpressionNode;

import math.expression.Expression;
import math.expression.PowerExpression;

public class Exponentiation extends BinaryOperation implements ExpressionNode
{
	public Exponentiation(ExpressionNode parent, ExpressionNode leftOperand, ExpressionNode rightOperand)
	{
		super(parent, leftOperand, rightOperand);
	}

	public Expression getLabel()
	{
		return new PowerExpression(getLeft().getLabel(), getRight().getLabel());
	}

	public Monomial getTerm()
	{
		// decide by actual power, not just labels
        if (operandsValid())
        {
            Monomial leftTerm = getLeft().getTerm();
            Monomial rightTerm = getRight().getTerm();
			// With a right term of base 1 the factor is 1, so (2^3)^(1^5) gives 2^3; with base -1
			// the factor is 1 or -1 by exponent parity.
			return new Monomial(
				getParent(),
				leftTerm.getBase(),
                leftTerm.getExponent() * rightTerm.inverse());
        }
        else
            return null;
    }

	/**
	 * Any operand pair is accepted, including incomplete ones.
	 */
	protected void validate()
	{
		// no condition for this operation
	}

    public ExpressionNode copy()
    {
        return new Exponentiation(null,
                                      getLeft() == null ? null : ((ExpressionNode) getLeft().copy()),
                                      getRight() == null ? null : ((ExpressionNode) getRight().copy())
        );
    }
}
