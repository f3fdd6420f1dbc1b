/*
 * Simplifies the b-th root of a non-negative integer constant a into an integer factor times a
 * smaller root. doRewrite resets the fields pro_p and pro_q, then getPrimeFactors counts runs of
 * equal adjacent values in the array from NumberTheory.primeFactors. For each run, accumulatePower
 * splits the run into whole b-th powers and a remainder. produceRadical then builds the result
 * from both fields, which carry the state between these steps.
 */
package algebra.rules;

import app.util.NumberTheory;
import math.expression.Constant;
import math.expression.Expression;
import math.expression.Product;
import math.expression.Root;

/**
 * Pulls whole b-th powers out of the b-th root of a constant a:
 * root_b(a) → p · root_b(q).
 */
public class IntegerPowerRule extends AbstractRule {

    /**
     * Product of the primes moved outside the root; it is reset to 1 at the start of each rewrite.
     */
    private int pro_p = 1;

    /**
     * Product of the primes that stay under the root; it is reset to 1 at the start of each
     * rewrite.
     */
    private int pro_q = 1;

    /**
     * prevalues[0] is read without a length check, so a needs at least one prime factor. doRewrite
     * returns early for 0 and 1 before calling this.
     */
    private void getPrimeFactors(int a, int b) {
        int[] prevalues = NumberTheory.primeFactors(a);
        // (2) 获得数组中的所有元素
        int currValue = prevalues[0];
        int currCount = 1;

        // (3) 获得幂p^u 和 幂p^v
        for (int i = 1; i < prevalues.length; i++) {
            if (prevalues[i] == currValue) {
                currCount++;
            } else {
                accumulatePower(b, currValue, currCount);

                currValue = prevalues[i];
                currCount = 1;
            }
        }
        // 处理最后一项
        accumulatePower(b, currValue, currCount);
    }

    /**
     * For a run of currCount copies of one prime, u whole copies go outside and v stay inside. For
     * 2^5 under a cube root, u = 1 (one 2 outside) and v = 2 (4 under the root).
     */
    private void accumulatePower(int b, int primePow, int currCount) {
        // (3.1) 累计最终结果的幂 a^{u / b}
        int u = currCount / b;
        for (int i = 0; i < u; ++i) {
            pro_p *= primePow;
        }
        // (3.2) 累计根号下幂 a^{u % b}
        int v = currCount % b;
        for (int i = 0; i < v; ++i) {
            pro_q *= primePow;
        }
    }

    @Override
    protected boolean canApply(Expression left, Expression right) {
        if (!(left instanceof Constant) || !(right instanceof Constant)) {
            return false;
        }
        Constant leftConstant = (Constant) left;
        Constant rightConstant = (Constant) right;
        // Negative radicands and a root index below 1 are refused, so b is at least 1 for the
        // division and remainder in accumulatePower.
        if (leftConstant.value() < 0 || rightConstant.value() < 1) {
            return false;
        }
        return true;
    }

    @Override
    protected Expression doRewrite(Expression left, Expression right) {
        int a = ((Constant) left).value();
        int b = ((Constant) right).value();
        if (a == 0) {
            return new Constant(0);
        }
        if (a == 1) {
            return new Constant(1);
        }
        // The fields still hold the previous rewrite's values, so they must be reset before
        // factoring. Example: root_2(72) with 72 = 2·2·2·3·3 gives pro_p = 6 and pro_q = 2,
        // producing 6 · root_2(2).
        pro_p = 1;
        pro_q = 1;
        getPrimeFactors(a, b);

        return produceRadical(b);
    }

    private Expression produceRadical(int b) {

        Constant constantcue = new Constant(pro_p);
        Root rootque = new Root(pro_q, b);
        // A remainder of 1 means a was a perfect b-th power, for example root_3(8) → 2. In that
        // case the Root built above is not used.
        if (pro_q == 1) {
            return constantcue;
        }
        if (pro_p == 1) {
            return rootque;
        }
        return new Product(constantcue, rootque);
    };

}
