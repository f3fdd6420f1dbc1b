/*
 * Base for radical nodes with any number of children: validate runs after construction and after
 * setOperands, and simplifyStep either collapses the node into its Term or steps every child once.
 */
package app.expr.impl;

import app.radical.RadicalNode;

import tree.NaryNode;
import tree.Node;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ListExpression extends NaryNode implements RadicalNode {
    public ListExpression(RadicalNode operator, List operands) {
        super(operator, operands);
        validate();
    }

    private boolean allOperandsSimple() {
        // True for an empty list; simplifyStep reaches it only after canSimplify has ruled that
        // case out.
        Iterator it = getComponents().iterator();
        while (it.hasNext()) {
            if (!((RadicalNode) it.next()).isLeaf()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public RadicalNode simplifyStep() {
        if (canSimplify()) {
            if (allOperandsSimple()) {
                return getExpression();
            }
            // Children are stepped into a new list that is swapped in whole, without running
            // validate again.
            List arrayList = new ArrayList();
            Iterator it = getComponents().iterator();
            while (it.hasNext()) {
                arrayList.add(((RadicalNode) it.next()).simplifyStep());
            }
            setComponents(arrayList);
        }
        return this;
    }

    protected boolean canSimplify() {
        // False on an empty list, a null child or a child with no Term, which also keeps
        // simplifyStep from touching the children.
        if (getComponents().isEmpty()) {
            return false;
        }
        Iterator it = getComponents().iterator();
        while (it.hasNext()) {
            RadicalNode radicalNode = (RadicalNode) it.next();
            if (radicalNode == null || radicalNode.getExpression() == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void setOperands(Node operand1, Node operand2) {
        setOperandsAndValidate((RadicalNode) operand1, (RadicalNode) operand2);
    }

    public void setOperandsAndValidate(RadicalNode operand1, RadicalNode operand2) {
        // Validation follows the change, so a bad pair throws after the operands have already been
        // set.
        super.setOperands(operand1, operand2);
        validate();
    }

    // Throws IllegalArgumentException when the operands cannot be combined.
    protected abstract void validate();
}
