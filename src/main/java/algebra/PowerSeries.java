package algebra;

import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Product;
import math.expression.Sum;
import com.google.common.base.Preconditions;

/**
 *
 * A representation of a power series up to a given term n using given exprs a and b
 * Such a power series is of the form:
 * sn(a, b) = a + (a + b) + (a + 2b) + (a + 3b) + ... + (a + (n - 1)b)
 * The general n-th partial sum (up to integer n >= 1) can be found using the formula:
 * sn(a, b) = n*(2a + (n - 1)b)/2
 *
 */
public class PowerSeries extends SequenceSummary {

    private final Expression first, second;

    /**
     * Both expressions are required; null is rejected immediately rather than at evaluation time.
     */
    public PowerSeries(final Expression a, final Expression b) {
        first = Preconditions.checkNotNull(a);
        second = Preconditions.checkNotNull(b);
    }

    @Override
    public Expression getPartialSum(final int n) {
        Preconditions.checkArgument(n >= 1);
        // This uses a plus the n-th term a + (n-1)b, which equals 2a + (n-1)b.
        final Expression twoA = new Sum(getFirst(), getTermValue(n));
        // Multiplying by n and dividing by 2 gives n*(2a+(n-1)b)/2. For example, a=1, b=2, n=3
        // gives 3*(2+4)/2 = 9, which is 1+3+5.
        final Expression doubledA = new Product(twoA, n);
        final Expression nloggedB = doubledA;
        final Expression rhs = new FractionExpression(nloggedB, 2);
        return rhs.simplify();
    }

    @Override public Expression getTermValue(final int n) {
        Preconditions.checkArgument(n >= 1);
        // Term n is a + (n-1)b, so term 1 is just a.
        final Expression rhs = new Product(n - 1, second);
        final Expression wholeExpr = new Sum(first, rhs);
        return wholeExpr.simplify();
    }

    public Expression getSecond() {
        return second;
    }

    public Expression getFirst() {
        return first;
    }
}
