/*
 * List node whose children must share one index; collapsing it multiplies all child bases into one
 * Term with that index. validate runs on construction, while getValue builds a Product of the
 * children's values in order.
 */
package app.expr.impl;

import app.radical.RadicalNode;

import math.expression.Expression;
import math.expression.Product;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SumTerm extends ListExpression implements RadicalNode {
    public SumTerm(RadicalNode operator, List operands) {
        super(operator, operands);
    }

    private boolean hasSameIndex() {
        // Null children and children without a Term are skipped; every other index must equal the
        // first one seen, so indexes 2, none, 2 pass and 2, 3 fail.
        if (getComponents().isEmpty()) {
            return true;
        }
        Integer firstIndex = null;
        for (RadicalNode radicalNode : (List<RadicalNode>) getComponents()) {
            if (radicalNode != null) {
                Term term = radicalNode.getExpression();
                if (term != null) {
                    int index = term.getIndex();
                    if (firstIndex == null) {
                        firstIndex = index;
                    } else if (index != firstIndex) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private int productOfBases() {
        Iterator it = getComponents().iterator();
        int base = 1;
        while (it.hasNext()) {
            // Plain int multiplication: bases 2, 3 and 5 give 30, and a product past
            // Integer.MAX_VALUE wraps, which Term's non-negative base check may then reject.
            base *= ((RadicalNode) it.next()).getExpression().getBase();
        }
        return base;
    }

    @Override
    public Expression getValue() {
        Expression[] expressionArr = new Expression[getComponents().size()];
        for (int i = 0; i < expressionArr.length; i++) {
            expressionArr[i] = ((RadicalNode) getComponents().get(i)).getValue();
        }
        return new Product(expressionArr);
    }

    @Override
    public Term getExpression() {
        if (canSimplify()) {
            // Only reached after canSimplify, so every child has a Term and the first child's
            // index stands for all of them.
            return new Term((RadicalNode) getParent(), productOfBases(), ((RadicalNode) getComponents().get(0)).getExpression().getIndex());
        }
        return null;
    }

    @Override
    protected void validate() {
        if (!hasSameIndex()) {
            throw new IllegalArgumentException("All components must have the same resulting index.");
        }
    }

    @Override
    public RadicalNode copy() {
        List arrayList = new ArrayList();
        Iterator it = getComponents().iterator();
        while (it.hasNext()) {
            RadicalNode radicalNode = (RadicalNode) it.next();
            // Null children stay null in the copy.
            arrayList.add(radicalNode == null ? null : (RadicalNode) radicalNode.copy());
        }
        return new SumTerm(null, arrayList);
    }
}
