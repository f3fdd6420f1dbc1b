package linearequation;

import algebra.LinearEquation;
import algebra.LinearSystem;
import app.article.GeneratorSettings;
import app.article.IntRange;
import app.article.Problem;
import app.util.RandomUtils;
import com.google.common.base.Preconditions;

/**
 * Linear system generator type.
 * 
 *
 */
public abstract class LinearSystemGenerator
{

    public class Factors
    {
        public int firstCoef;
        public int secondCoef;
        public int thirdCoef;
        public int scale;
        public int factor;

        protected Factors()
        {
        }
    }

    public class Coefficients
    {
        public int coefA1;
        public int coefA2;
        public int coefB1;
        public int coefB2;
        public int multiplierOne;
        public int multiplierTwo;

        protected Coefficients()
        {
        }
    }

    /**
     * Chooses one of the cases 0 (no solution), 1 (one solution) and 2 (infinitely many
     * solutions) at random with the weights 1 : 4 : 1. Cases not allowed by {@code input}
     * are never chosen.
     * 
     * @param input The settings configured by the user
     * @return The index of the chosen case
     */
    private int chooseCase( IntRange input )
    {
        // Weights of the cases; disallowed cases get weight 0
        int[] scale = new int[] { 1, 4, 1 };

        // Indices 0, 1 and 2 are the case numbers; firstRow lists the allowed ones.
        for ( int idx = 0; idx <= 2; ++idx )
        {
            if ( !input.contains( idx ) ) scale[idx] = 0;
        }

        // Example: with only cases 0 and 1 allowed the weights become 1 : 4 : 0, so case 1 is
        // chosen four times out of five.
        return RandomUtils.weightedIndex( scale );
    }

    /**
     * Generates a problem of a randomly chosen case.
     * 
     * @return the generated problem
     */
    public Problem generate( GeneratorSettings options )
    {
        final RowTriple input = (RowTriple) Preconditions.checkNotNull( options );

        int caseIndex = chooseCase( input.getFirstRow() );

        // Case 1 is the one-solution case; cases 0 and 2 share the dependent-rows builder, and
        // true is passed only for case 0.
        if ( caseIndex == 1 )
        {
            return generateSingleSolution( input );
        }
        else
        {
            return generateUniqueSolution( input, caseIndex == 0 );
        }
    }

    protected int randomCoefficient( IntRange interval )
    {
        int magnitude = interval.randomValue();
        // The sign is chosen at random, so a range of 1 to 3 yields values from -3 to -1 or 1 to
        // 3.
        return RandomUtils.nextBoolean() ? -magnitude : magnitude;
    }

    /**
     * Generates a system whose left-hand sides are multiples of each other. With
     * {@code provokeFailure} the right-hand sides are not, so the system has no solution;
     * otherwise it has infinitely many.
     * 
     * @return the generated problem
     */
    protected Problem generateUniqueSolution( RowTriple intervals, boolean provokeFailure )
    {
        Factors factors = randomFactors( intervals );
        int a1, a2;
        int b1, b2;
        int c1, c2;

        // Row one is (first, second, third) times scale and row two is (first, second) times
        // factor, so the left-hand sides are proportional. Example: coefficients 2, -1, 5 with
        // scale 3 and factor -2 give 6x - 3y = 15 and -4x + 2y = ?.
        a1 = factors.scale * factors.firstCoef;
        b1 = factors.scale * factors.secondCoef;
        c1 = factors.scale * factors.thirdCoef;

        a2 = factors.firstCoef * factors.factor;
        b2 = factors.secondCoef * factors.factor;

        if ( provokeFailure )
        {
            // Redrawn until c2 differs from factor * thirdCoef, which keeps the rows inconsistent;
            // in the example any c2 other than -10.
            do
            {
                c2 = randomCoefficient( intervals.getSecondRow() );
            } while ( c2 == factors.factor * factors.thirdCoef );
        }
        else
        {
            // c2 = factor * thirdCoef makes row two row one times factor/scale, so both rows
            // describe the same line.
            c2 = factors.factor * factors.thirdCoef;
        }

        LinearEquation p1 = new LinearEquation( a1, b1, c1 );
        LinearEquation p2 = new LinearEquation( a2, b2, c2 );

        LinearSystem system = new LinearSystem( p1, p2 );

        return buildExercise( system );
    }

    /**
     * Generates a system with a non-zero determinant, that is with one solution.
     * 
     * @return the generated problem
     */
    protected Problem generateSingleSolution( RowTriple input )
    {
        Coefficients coef;
        // Redrawn until the determinant is non-zero; the right-hand sides are zero during the test
        // because they do not affect it.
        do
        {
            coef = randomCoefficients( input );
        } while ( ( new LinearSystem( coef.coefA1, coef.coefB1, coef.coefA2, coef.coefB2, 0, 0 ).getDeterminant() == 0 ) );

        // The right-hand sides are what x = multiplierOne, y = multiplierTwo gives, so that pair
        // is the single solution. Example: 2x + 3y and x - y with multipliers 4 and 1 give 11 and
        // 3.
        int a = coef.coefA1 * coef.multiplierOne + coef.coefA2 * coef.multiplierTwo;
        int b = coef.coefB1 * coef.multiplierOne + coef.coefB2 * coef.multiplierTwo;

        // Build system
        LinearSystem system = new LinearSystem( coef.coefA1, coef.coefB1, coef.coefA2, coef.coefB2, a, b );

        return buildExercise( system );
    }

    /**
     * Creates the exercise for the generated system; implemented by subclasses.
     * 
     * @return the exercise
     */
    protected abstract Problem buildExercise( LinearSystem system );

    protected Factors randomFactors( RowTriple input )
    {
        Factors factors = new Factors();
        // All three base coefficients are drawn from the second range and can be negative, but
        // never zero because zero has no sign to flip.
        factors.firstCoef = randomCoefficient( input.getSecondRow() );
        factors.secondCoef = randomCoefficient( input.getSecondRow() );
        factors.thirdCoef = randomCoefficient( input.getSecondRow() );
        // scale and factor are drawn from ±1 to ±3.
        factors.scale = randomCoefficient( new IntRange( 1, 3 ) );
        factors.factor = randomCoefficient( new IntRange( 1, 3 ) );
        return factors;
    }

    protected Coefficients randomCoefficients( RowTriple input )
    {
        Coefficients coef = new Coefficients();
        coef.coefA1 = randomCoefficient( input.getSecondRow() );
        coef.coefA2 = randomCoefficient( input.getSecondRow() );
        coef.coefB1 = randomCoefficient( input.getSecondRow() );
        coef.coefB2 = randomCoefficient( input.getSecondRow() );
        // The intended solution values are drawn from the third range.
        coef.multiplierOne = randomCoefficient( input.getThirdRow() );
        coef.multiplierTwo = randomCoefficient( input.getThirdRow() );
        return coef;
    }
}
