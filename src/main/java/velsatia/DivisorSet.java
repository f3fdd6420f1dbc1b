/*
 * Wraps the generator's choice of denominators and rejects, on construction, any value that does
 * not divide 180. The generator converts with numerator * 180 / denominator, so that quotient is
 * always an exact integer.
 */
package velsatia;

import app.article.GeneratorSettings;
import app.article.VariantArray;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * List of integer options to use for answer and question generation.
 * <p>
 * Every option must be a divisor of 180.
 *
 */
public class DivisorSet implements GeneratorSettings
{

    private final VariantArray divisors;

    public DivisorSet( VariantArray divisors )
    {
        Preconditions.checkNotNull( divisors );
        for ( Integer divisor : (List<Integer>) divisors.getValues() )
        {
            // For example 7 fails because 180 % 7 is 5. A divisor of zero throws
            // ArithmeticException instead.
            Preconditions.checkArgument( 180 % divisor == 0 );
        }
        this.divisors = divisors;
    }

    public VariantArray getDivisors()
    {
        return divisors;
    }

    @Override
    public boolean equals( Object other )
    {
        if ( other == null ) return false;
        if ( !( other instanceof DivisorSet ) ) return false;
        if ( other == this ) return true;
        return ( (DivisorSet) other ).divisors.equals( divisors );
    }

    @Override
    public int hashCode()
    {
        return 31 + divisors.hashCode();
    }
}
