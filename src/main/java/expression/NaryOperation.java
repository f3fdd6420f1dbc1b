/*
 * Base for nodes with a list of components. As in the binary case, the constructor and setOperands
 * call validate. sameBases and sameExponents compare one field of each component's term, skipping
 * null components and those without a term, so an empty or incomplete list passes. simplify acts
 * only when every component has a term: if all are leaves the node becomes its term, otherwise the
 * list is replaced by each component's simplified form.
 */
package expression;

import app.exponent.ExpressionNode;

import tree.NaryNode;

import java.util.ArrayList;
import java.util.List;

public abstract class NaryOperation extends NaryNode<ExpressionNode> implements ExpressionNode
{
    public NaryOperation(ExpressionNode parent, List components)
    {
        super(parent, components);
        validate();
    }

    private boolean componentsMatch(Component component)
    {
        // The first term found sets value and each later term must equal it; bases 2, 2, 3 fail at
        // the third.
        int value = 0;
        boolean nonNullOperandFound = false;

        for (ExpressionNode op : getComponents())
            if (op != null)
            {
                Monomial term = op.getTerm();
                if (term == null)
                    continue;

                int componentValue = componentValue(term, component);

                if (!nonNullOperandFound)
                {
                    value = componentValue;
                    nonNullOperandFound = true;
                }
                else if (componentValue != value)
                    return false;
            }

        return true;
    }

    private int componentValue(Monomial term, Component component)
    {
        if (component.equals(Component.BASE))
            return term.getBase();
        else if (component.equals(Component.EXPONENT))
            return term.getExponent();
        else
            return 0;
    }

    public ExpressionNode simplify()
    {
        if (allHaveMonomials())
            if (allOne())
                return getTerm();
            else
            {
                // A new list is built and set as a whole instead of changing the list being
                // iterated.
                List parents = new ArrayList();

                for (ExpressionNode component : getComponents())
                    parents.add(component.simplify());

                setComponents(parents);
            }
        return this;
    }

    protected boolean allOne()
    {
        for (ExpressionNode operand : getComponents())
            if (!operand.isLeaf())
                return false;
        return true;
    }

    protected boolean allHaveMonomials()
    {
        // An empty list has no term, so getTerm in the subclasses returns null and simplify leaves
        // the node as it is.
        if (getComponents().isEmpty())
            return false;
        for (ExpressionNode op : getComponents())
            if (op == null || op.getTerm() == null)
                return false;
        return true;
    }

    public void setOperands(ExpressionNode left, ExpressionNode right)
    {
        super.setOperands(left, right);
        // Replacing operands rechecks the same rules as the constructor.
        validate();
    }

    protected boolean sameBases()
    {
        return getComponents().isEmpty() || componentsMatch(Component.BASE);
    }

    protected boolean sameExponents()
    {
        return getComponents().isEmpty() || componentsMatch(Component.EXPONENT);
    }

    protected abstract void validate();

    /**
     * Chooses which field of a term componentsMatch compares.
     */
    private enum Component
    {
        BASE,
        EXPONENT
    }
}
