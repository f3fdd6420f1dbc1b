/*
 * Combines a sum of fractions into a single fraction, reached through NaryRuleBase, which checks
 * for null and at least two operands before calling canApply and rewrite. canApply accepts the
 * array only if every operand is a FractionExpression. rewrite keeps the shared denominator when
 * all denominators are equal. Otherwise it cross-multiplies each numerator by every other
 * denominator.
 */
package algebra.rules;

import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Product;
import math.expression.Sum;

/**
 * x1/y1 + ... + xn/yn → a single fraction over a common denominator.
 */
public class CommonDenominator extends NaryRuleBase {
    /**
     * Compares each denominator with the first one using equals. It is called only from rewrite,
     * after canApply, so the casts hold.
     */
    private boolean allSameBase(Expression[] operands) {
        Expression dbase = ((FractionExpression) operands[0]).denominator();
        for (Expression operand : operands) {
            if (! ((FractionExpression) operand).denominator().equals(dbase)) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean canApply(Expression[] operands) {
        for (Expression op : operands) {
            if (! (op instanceof FractionExpression)) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected Expression rewrite(Expression[] operands) {
        Expression[] nm = new Expression[operands.length];
        Expression[] dm = new Expression[operands.length];
        int n = operands.length;

        for (int i=0;i<operands.length;i++) {
            nm[i] = ((FractionExpression) operands[i]).numerator();
            dm[i] = ((FractionExpression) operands[i]).denominator();
        }

        // Equal denominators give the short form, for example a/d + b/d → (a+b)/d, with no product
        // built.
        if (allSameBase(operands)) {
            return new FractionExpression(new Sum(nm), dm[0]);
        }

        Expression[] sub = new Expression[operands.length];
        // select each term
        for (int i=0;i<operands.length;i++) {
            // Each fac has exactly n slots: the numerator of term i followed by the n−1 other
            // denominators. For a/p + b/q + c/r, term 0 becomes a·q·r.
            Expression[] fac = new Expression[operands.length];
            fac[0] = nm[i];
            int k=1;
            for (int j=0;j<n;j++) {
                if (i == j) {
                    continue;
                }
                fac[k] = dm[j];
                k++;
            }
            sub[i] = new Product(fac);
        }
        // The new denominator is the product of all denominators, not a least common multiple, so
        // a/p + b/q gives (a·q + b·p)/(p·q).
        return new FractionExpression(new Sum(sub), new Product(dm));
    }
}
