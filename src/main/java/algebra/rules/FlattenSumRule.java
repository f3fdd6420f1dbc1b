/*
 * Flattens a product's operand list by replacing each operand that is itself a product with that
 * product's own operands, keeping the order.
 */
package algebra.rules;

import java.util.ArrayList;
import java.util.Arrays;
import math.expression.Expression;
import math.expression.Product;

/**
 * Flattens nested products: a * (b * c) -> a * b * c
 */
public class FlattenSumRule extends NaryRuleBase
{

    @Override
    protected boolean canApply( Expression[] operands )
    {
        for( Expression e : operands )
        {
            if( e instanceof Product ) return true;
        }
        return false;
    }

    @Override
    protected Expression rewrite( Expression[] operands )
    {
        ArrayList<Expression> flattened = new ArrayList<>();

        for( Expression e : operands )
        {
            if( e instanceof Product )
            {
                Product p = (Product) e;
                // Only one level is removed per rewrite. a*(b*(c*d)) becomes a*b*(c*d), because
                // the inner product's operands are added as they stand.
                flattened.addAll( Arrays.asList( p.getOperands() ) );
            }
            else
            {
                flattened.add( e );
            }
        }

        return new Product( flattened.toArray( new Expression[0] ) );
    }
}
