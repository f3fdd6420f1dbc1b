/*
 * Division of powers with the same exponent. The term divides the bases and keeps the left
 * exponent, so 12^2 / 4^2 gives 3^2. validate requires equal exponents and a denominator base that
 * divides the numerator base exactly.
 */
package expression;

import app.exponent.ExpressionNode;

import math.expression.FractionExpression;
import math.expression.Expression;

import app.util.NumberTheory;

public class RadicalDivision extends BinaryOperation implements ExpressionNode
{
    public RadicalDivision(ExpressionNode parent, ExpressionNode leftOperand, ExpressionNode rightOperand)
    {
        super(parent, leftOperand, rightOperand);
    }

    private boolean basesDivisible()
    {
        if (operandsValid())
        {
            int base1 = Math.abs(getLeft().getTerm().getBase());
            int base2 = Math.abs(getRight().getTerm().getBase());
            // Absolute values are compared. A zero divisor fails and a zero numerator passes;
            // otherwise, with lcm as least common multiple, the divisor must be a factor: 12 and 4
            // give 12 and pass, 12 and 5 give 60 and fail. Incomplete operands pass.
            return base2 != 0 && (base1 == 0 || base1 >= base2 && NumberTheory.lcm(base1, base2) == base1);
        }
        else
            return true;
    }

    private int quotientBase()
    {
        // Integer division is exact once validation passed, and signs carry through: -12 / 4 gives
        // -3.
        return getLeft().getTerm().getBase() / getRight().getTerm().getBase();
    }

    private int leftExponent()
    {
        return getLeft().getTerm().getExponent();
    }

    public Expression getLabel()
    {
        return new FractionExpression(getLeft().getLabel(), getRight().getLabel());
    }

    public Monomial getTerm()
    {
        if (operandsValid())
            return new Monomial(getParent(), quotientBase(), leftExponent());
        else
            return null;
    }

    protected void validate()
    {
        if (!sameExponents())
            throw new IllegalArgumentException(
                "All components must have the same resulting exponent.");
        if (!basesDivisible())
            throw new IllegalArgumentException(
                "Bases of nominator and denominator must be able to divide to an integer (without reminder)");
    }

    public ExpressionNode copy()
    {
        return new RadicalDivision(null,
                                       getLeft() == null ? null : ((ExpressionNode) getLeft().copy()),
                                       getRight() == null ? null : ((ExpressionNode) getRight().copy())
        );
    }
}
