/*
 * Geometric sequence given by a symbolic first term and ratio, and the constructor rejects either
 * one when it equals the constant 0. Term values and partial sums are built as expression trees
 * from the standard formulas and then collapsed. isConvergent looks only at the syntactic shape of
 * the ratio, not its numeric value.
 */
package algebra;

import com.google.common.base.Preconditions;
import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.PowerExpression;
import math.expression.Product;
import math.expression.Subtraction;

public class GeometricSeries extends SequenceSummary {
    private final Expression first;
    private final Expression ratio;

    public GeometricSeries(Expression first, Expression ratio) {
        Preconditions.checkArgument(!new Constant(0).equals(first));
        Preconditions.checkArgument(!new Constant(0).equals(ratio));

        this.first = Preconditions.checkNotNull(first);
        this.ratio = Preconditions.checkNotNull(ratio);
    }

    @Override
    public Expression getPartialSum(int n) {
        // n counts from 1; for example, first term 2, ratio 3 and n = 3 give 2 * (1 - 27) / (1 -
        // 3) = 26, which is 2 + 6 + 18.
        Preconditions.checkArgument(n >= 1);

        // With ratio 1 the closed formula would divide by 1 - 1, so the sum is simply n copies of
        // the first term.
        if (ratio.equals(new Constant(1)))
            return new Product(first, n).collapse();

        // S_n = a_1 * (1 - q^n) / (1 - q)
        return new Product(first, new FractionExpression(new Subtraction(1, new PowerExpression(ratio, n)), new Subtraction(1, ratio))).collapse();
    }

    @Override
    public Expression getTermValue(int n) {
        // n = 1 yields the first term times the ratio to the power 0.
        Preconditions.checkArgument(n >= 1);

        // b_n = b_1 * q ^ (n-1)

        return new Product(first, new PowerExpression(ratio, n-1)).collapse();
    }

    public Expression getRatio() {

        return ratio;
    }

    public Expression getFirst() {
        return first;
    }

    /**
     * A bare constant ratio, even after stripping a negation, is never reported as convergent.
     * Only a fraction of two constants whose numerator is smaller than its denominator returns
     * true.
     */
    public boolean isConvergent() {
        Expression r = getRatio();

        // One outer negation is stripped, so a ratio and its negative are judged alike.
        if (r instanceof NegateExpression)
            r = ((NegateExpression) r).getOperand();

        if (r instanceof Constant)
            return false;

        if (r instanceof FractionExpression) {
            FractionExpression q = (FractionExpression) r;

            Expression denominator = q.getDenominator();
            Expression numerator = q.getNumerator();

            if (!(denominator instanceof Constant) || !(numerator instanceof Constant))
                return false;

            // The two constant values are compared directly: 1/2 passes, while 3/2 and 2/2 do not.
            if (((Constant) numerator).getValue() < ((Constant) denominator).getValue())
                return true;
            else
                return false;
        }

        return false;
    }
}
