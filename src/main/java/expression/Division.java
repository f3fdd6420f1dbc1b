/*
 * Division of powers that share a base. The resulting term keeps the left base and subtracts the
 * right exponent from the left one, so 2^5 / 2^3 gives 2^2. The label keeps the written fraction
 * of both operand labels.
 */
package expression;

import app.exponent.ExpressionNode;

import math.expression.FractionExpression;
import math.expression.Expression;

public class Division extends BinaryOperation implements ExpressionNode
{
    public Division(ExpressionNode parent, ExpressionNode leftOperand, ExpressionNode rightOperand)
    {
        super(parent, leftOperand, rightOperand);
    }

    private int leftBase()
    {
        return getLeft().getTerm().getBase();
    }

    /**
     * Can go negative: 2^1 / 2^3 gives exponent -2.
     */
    private int exponentDifference()
    {
        return getLeft().getTerm().getExponent() - getRight().getTerm().getExponent();
    }

    private boolean divisorIsZero()
    {
        return operandsValid() &&
            getRight().getTerm().getBase() == 0;
    }

    public Expression getLabel()
    {
        return new FractionExpression(getLeft().getLabel(), getRight().getLabel());
    }

    public Monomial getTerm()
    {
        // decide by actual division, not just labels
        if (operandsValid())
            return new Monomial(getParent(), leftBase(), exponentDifference());
        else
            return null;
    }

    /**
     * Runs from the superclass constructor and from setOperands, so differing bases or a zero
     * divisor base throw at once.
     */
    protected void validate()
    {
        if (!sameBases())
            throw new IllegalArgumentException(
                "All components must have the same resulting base.");
        if (divisorIsZero())
            throw new IllegalArgumentException("Cannot divide by zero");
    }

    public ExpressionNode copy()
    {
        // The copy has no parent; each operand is copied on its own, and a null operand stays
        // null.
        return new Division(null,
                                getLeft() == null ? null : ((ExpressionNode) getLeft().copy()),
                                getRight() == null ? null : ((ExpressionNode) getRight().copy())
        );
    }
}
