/*
 * Merges operands that are sums or subtractions into one flat Sum, through NaryRuleBase. canApply
 * needs at least one such operand; all other operands are copied across unchanged.
 */
package algebra.rules;

import java.util.ArrayList;
import java.util.Arrays;
import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.Subtraction;
import math.expression.Sum;

/**
 * Flattens nested sums and subtractions into a single sum:
 * (x1 + x2) + (x3 − x4) → x1 + x2 + x3 + (−x4).
 */
public class ProductFlatten extends NaryRuleBase {

    @Override
    protected boolean canApply(Expression[] operands) {
        for (Expression operand : operands) {
            if (operand instanceof Sum || operand instanceof Subtraction) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected Expression rewrite(Expression[] operands) {
        ArrayList<Expression> arrayList = new ArrayList<>();
        for (Expression operand : operands) {
            if (operand instanceof Sum) {
                // Only one level is flattened: a Sum's operands are added as they are, so a Sum
                // nested inside them stays nested.
                arrayList.addAll(Arrays.asList(((Sum) operand).getOperands()));
            } else if (operand instanceof Subtraction) {
                Subtraction subtraction = (Subtraction) operand;
                // A subtraction x − y becomes the two terms x and −y so that the whole result is a
                // single Sum. For example, a + (b − c) → a + b + (−c).
                arrayList.add(subtraction.getMinuend());
                arrayList.add(new NegateExpression(subtraction.getSubtrahend()));
            } else {
                arrayList.add(operand);
            }
        }
        return new Sum(arrayList.toArray(new Expression[0]));
    }

}
