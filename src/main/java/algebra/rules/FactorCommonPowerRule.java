package algebra.rules;

import math.expression.Expression;
import math.expression.Product;
import math.expression.Root;

/**
 * Combines roots of the same degree: root(a, n) * root(b, n) = root(a * b, n)
 */
public class FactorCommonPowerRule extends NaryRuleBase
{

    /**
     * Every operand must be a Root whose index equals the first one's. An empty operand list
     * matches vacuously.
     */
    @Override
    protected boolean canApply( Expression[] operands )
    {
        // Check if all operands are roots with the same degree
        for( int i = 0; i < operands.length; i++ )
        {
            if( !( operands[ i ] instanceof Root ) || !( (Root) operands[ i ] ).getIndex().equals( ( (Root) operands[ 0 ] ).getIndex() ) )
                return false;
        }
        return true;
    }

    @Override
    protected Expression rewrite( Expression[] operands )
    {
        Expression[] operand = new Expression[ operands.length ];
        for( int i = 0; i < operands.length; i++ )
        {
            // Radicands are multiplied in order under the shared index, so root(2,3)*root(5,3)
            // becomes root(2*5,3).
            operand[ i ] = ( (Root) operands[ i ] ).getRadicand();
        }

        return new Root( new Product( operand ), ( (Root) operands[ 0 ] ).getIndex() );
    }
}
