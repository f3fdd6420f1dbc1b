/*
 * Multiplication of powers that share an exponent. The term multiplies the bases and keeps that
 * exponent, so 2^3 * 5^3 gives 10^3. validate rejects components whose exponents differ.
 */
package expression;

import app.exponent.ExpressionNode;

import math.expression.Expression;

import java.util.ArrayList;
import java.util.List;

public class ProductOfBases extends NaryOperation implements ExpressionNode
{
    public ProductOfBases(ExpressionNode parent, List components)
    {
        super(parent, components);
    }

    private int productBase()
    {
        // Starting at 1 makes a single component give its own base; any zero base makes the
        // product 0.
        int p = 1;
        for (ExpressionNode component : getComponents())
            p *= component.getTerm().getBase();
        return p;
    }

    private int commonExponent()
    {
        // Takes the first component's exponent; validation makes the others equal, and getTerm
        // calls this only on a non-empty list with terms.
        return getComponents().iterator().next().getTerm().getExponent();
    }

    public Expression getLabel()
    {
        // Labels are gathered in list order into the written product.
        final int opSize = getComponents().size();
        final Expression anArr[] = new Expression[opSize];
        for (int i = 0; i < opSize; i++)
            anArr[i] = getComponents().get(i).getLabel();
        return new math.expression.Product(anArr);
    }

    public Monomial getTerm()
    {
        // decide by actual multiplication, not just labels
        if (allHaveMonomials())
            return new Monomial(
                getParent(),
                productBase(),
                commonExponent());
        else
            return null;
    }

    protected void validate()
    {
        if (!sameExponents())
            throw new IllegalArgumentException(
                "All components must have the same resulting exponent.");
    }

    public ExpressionNode copy()
    {
        // Each component is copied, nulls are kept, and the copy has no parent.
        List anArr = new ArrayList();
        for (ExpressionNode component : getComponents())
            anArr.add(component == null ? null : ((ExpressionNode) component.copy()));
        return new ProductOfBases(null, anArr);
    }
}
