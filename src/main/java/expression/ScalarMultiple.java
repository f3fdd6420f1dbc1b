/*
 * Unary node that multiplies its operand's exponent by a fixed integer factor, so operand 3^2 with
 * factor 4 gives 3^8. Its label shows the operand's label raised to the factor.
 */
package expression;

import app.exponent.ExpressionNode;

import math.expression.Expression;
import math.expression.PowerExpression;

import tree.UnaryNode;

public class ScalarMultiple extends UnaryNode<ExpressionNode> implements ExpressionNode
{
    private int factor;

    public ScalarMultiple(ExpressionNode parent, ExpressionNode operand, int multiplier)
    {
        super(parent, operand);
        this.factor = multiplier;
    }

    public Expression getLabel()
    {
        return new PowerExpression(getOperand().getLabel(), factor);
    }

    public ExpressionNode simplify()
    {
        // With no operand the node is returned unchanged; a leaf operand makes the node its term;
        // otherwise the operand is simplified in place.
        if (getOperand() != null)
            if (getOperand().isLeaf())
                return getTerm();
            else
                setOperand(getOperand().simplify());
        return this;
    }

    public Monomial getTerm()
    {
        // Without an operand term there is no term, and null is returned.
        if (hasMonomialOperand())
            return new Monomial(
                getParent(),
                getOperand().getTerm().getBase(),
                getOperand().getTerm().getExponent() * factor);
        else
            return null;
    }

    protected boolean hasMonomialOperand()
    {
        return getOperand() != null && getOperand().getTerm() != null;
    }

    public ExpressionNode copy()
    {
        // The copy has no parent and keeps the same factor.
        return new ScalarMultiple(null,
                                  getOperand() == null ? null : ((ExpressionNode) getOperand().copy()),
                                  factor);
    }
}
