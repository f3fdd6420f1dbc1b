/*
 * Merges all constant factors of a product into one positive integer and takes the sign from the
 * count of negative constants. The product is then rebuilt with that constant first and wrapped in
 * a single negation when the count is odd.
 */
package algebra.rules;

import java.util.ArrayList;
import math.expression.Constant;
import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.Product;

/**
 * Simplifies products with constants - multiplies them together and
 * handles sign propagation based on number of negatives.
 */
public class SimplifyProductRule extends NaryRuleBase
{

    @Override
    protected boolean canApply( Expression[] operands )
    {
        int constantCount = 0;
        for (Expression e : operands) {
            if (e instanceof Constant) {
                constantCount++;
                Constant c = (Constant) e;
                // Match if we have a negative OR multiple constants to combine.
                if (c.getValue() < 0 || constantCount >= 2) return true;
            }
        }
        return false;
    }

    @Override
    protected Expression rewrite( Expression[] operands )
    {
        ArrayList<Expression> nonConstants = new ArrayList<>();
        int product = 1;
        int negativeCount = 0;

        for( Expression e : operands )
        {
            if( e instanceof Constant )
            {
                int value = ( (Constant) e ).getValue();
                if( value < 0 )
                {
                    negativeCount++;
                    value = -value;
                }
                // For example, the factors 2, x, -3, -1 give product 6 and negativeCount 2, so the
                // result is 6*x.
                product *= value;
            }
            else
            {
                nonConstants.add( e );
            }
        }

        boolean isNegative = ( negativeCount % 2 ) == 1;

        if( nonConstants.isEmpty() )
        {
            // With no non-constant factors the result is a bare constant; for example, 2 * -3
            // gives -6.
            return isNegative ? new Constant( -product ) : new Constant( product );
        }
        // A combined constant of 1 is omitted. For -1 * x, value becomes 1, nothing is added, and
        // the result is the negation of x alone.
        if( product != 1 )
        {
            nonConstants.add( 0, new Constant( product ) );
        }

        // A lone remaining factor is returned directly rather than wrapped in a one-operand
        // product.
        Expression result = nonConstants.size() == 1
            ? nonConstants.get( 0 )
            : new Product( nonConstants.toArray( new Expression[0] ) );

        return isNegative ? new NegateExpression( result ) : result;
    }
}
