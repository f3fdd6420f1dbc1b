package velsatia;

import app.article.GeneratorSettings;
import app.article.ProblemGenerator;
import app.util.RandomUtils;
import math.expression.FractionExpression;
import math.expression.Expression;
import com.google.common.base.Preconditions;

/**
 * Generates a random angle as a fraction of {@code \pi} and, chosen by a coin flip,
 * an exercise converting it either to degrees or to radians.
 * 
 *
 */
public class VelsaTiaGenerator implements ProblemGenerator
{

    @Override
    public AngleConversionBase generate( GeneratorSettings generatorOptions )
    {
        DivisorSet divisors = (DivisorSet) Preconditions.checkNotNull( generatorOptions );

        int denominator, numerator;
        do
        {
            // Denominator from the options, numerator from 1 to three times the
            // denominator; retried until the fraction is in lowest terms.
            denominator = (Integer) divisors.getDivisors().randomValue();
            // The numerator can reach three times the denominator, so the angle is in (0, 3π].
            numerator = RandomUtils.randomInRange( 1, denominator * 3 );
        } while ( denominator != 1 && !new FractionExpression( numerator, denominator ).isReduced() );

        if ( RandomUtils.randomBoolean() )
        {
            // Generate to degrees input
            Expression radians = ( new FractionExpression( numerator, denominator ) ).simplify();
            return new ToDegreesExercise( radians );
        }
        else
        {
            // Generate to radians input
            int degrees = numerator * 180 / denominator;
            return new ToRadiansExercise( degrees );
        }
    }
}
