package algebra.rules;

import java.util.ArrayList;
import java.util.List;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Product;
import math.expression.Sum;

/**
 * Adds terms over a common denominator: a/b + c/d -> (d*a + b*c) / (b*d)
 */
public class CommonDenominatorRule extends NaryRuleBase
{

    /**
     * A single fraction among the terms is enough. Non-fraction terms behave as if their
     * denominator were 1.
     */
    @Override
    protected boolean canApply( Expression[] operands )
    {
        // Match if at least one operand is a fraction.
        int fractionCount = 0;
        for (Expression e : operands) {
            if (e instanceof FractionExpression) fractionCount++;
        }
        return fractionCount > 0;
    }

    @Override
    protected Expression rewrite( Expression[] operands )
    {
        Expression[] newTerms = new Expression[operands.length];

        // Each new numerator is the other fractions' denominators times the term's own numerator.
        // Example: a/b + c + d/e gives (e*a + b*e*c + b*d)/(b*e).
        for (int i = 0; i < operands.length; i++) {
            List<Expression> factors = new ArrayList<>();

            // Collect the denominators of all other fractions.
            for (int j = 0; j < operands.length; j++) {
                if (i == j) continue; // Skip the term's own denominator
                Expression other = operands[j];
                if (other instanceof FractionExpression) {
                    factors.add(((FractionExpression) other).getDenominator());
                }
            }

            // Now add the numerator (or the whole term, if not a fraction)
            Expression current = operands[i];
            if (current instanceof FractionExpression) {
                factors.add(((FractionExpression) current).getNumerator());
            } else {
                factors.add(current);
            }

            // Multiply all factors together.
            if (factors.size() == 1) {
                newTerms[i] = factors.get(0);
            } else {
                newTerms[i] = new Product(factors.toArray(new Expression[0]));
            }
        }

        // Build the final numerator and denominator.
        Sum finalNumerator = new Sum(newTerms);

        // Denominators are multiplied in order of appearance without removing duplicates, so equal
        // denominators are multiplied together.
        List<Expression> denominators = new ArrayList<>();
        for (Expression e : operands) {
            if (e instanceof FractionExpression) {
                denominators.add(((FractionExpression) e).getDenominator());
            }
        }

        // The list is non-empty because matches required at least one fraction.
        Expression finalDenominator = (denominators.size() == 1) ? denominators.get(0) : new Product(denominators.toArray(new Expression[0]));

        return new FractionExpression(finalNumerator, finalDenominator);
    }
}
