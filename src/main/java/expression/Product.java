/*
 * Multiplication of powers with a common base. The term keeps that base and adds the exponents, so
 * 2^3 * 2^4 * 2^-1 gives 2^6. validate rejects components whose bases differ.
 */
package expression;

import app.exponent.ExpressionNode;

import math.expression.Expression;

import java.util.ArrayList;
import java.util.List;

public class Product extends NaryOperation implements ExpressionNode
{
	public Product(ExpressionNode parent, List components)
	{
		super(parent, components);
	}

    private int commonBase()
    {
        // Takes the first component's base; getTerm calls this only after allHaveMonomials
        // confirmed a non-empty list with terms, and validation makes the other bases equal.
        return getComponents().iterator().next().getTerm().getBase();
    }

    private int sumExponents()
    {
        int exponentSum = 0;

        for (ExpressionNode component : getComponents())
            exponentSum += component.getTerm().getExponent();

        return exponentSum;
    }

	public Expression getLabel()
	{
		// Labels are gathered in list order; the label type is named in full because it shares
		// this class's name.
		final int opSize = getComponents().size();
		final Expression anArr[] = new Expression[opSize];
		for (int i = 0; i < opSize; i++)
			anArr[i] = getComponents().get(i).getLabel();
        return new math.expression.Product(anArr);
    }

    public Monomial getTerm()
    {
        if (allHaveMonomials())
            return new Monomial(
                getParent(),
                commonBase(),
                sumExponents());
        else
            return null;
    }

    protected void validate()
    {
        if (!sameBases())
            throw new IllegalArgumentException(
                "All components must have the same resulting base.");
    }

    public ExpressionNode copy()
    {
        // Each component is copied, nulls are kept, and the copy has no parent.
        List anArr = new ArrayList();
        for (ExpressionNode component : getComponents())
            anArr.add(component == null ? null : ((ExpressionNode) component.copy()));
        return new Product(null, anArr);
    }
}
