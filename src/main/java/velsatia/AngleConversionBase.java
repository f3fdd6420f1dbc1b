package velsatia;

import app.article.Exercise;
import app.article.Problem;
import latex.Latex;
import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;

/**
 * Utility base class for the two sub-exercises of degrees/radians conversion.
 * 
 *
 */
public abstract class AngleConversionBase implements Problem
{

    @Override
    public Exercise getExercise()
    {
        return new VelsaTiaType();
    }

    /**
     * Formats the {@link #getDegreesAngle() degree angle} as LaTeX followed by the degree sign.
     * 
     * <p>
     * A {@link FractionExpression} is put in parentheses.
     * 
     * @return the degrees angle as LaTeX
     */
    protected String formatDegrees()
    {
        String cmd = "";
        cmd += getDegreesAngle().toLatex();
        // A fraction is parenthesised before the degree sign so the sign does not read as part of
        // the denominator.
        if ( getDegreesAngle() instanceof FractionExpression )
        {
            cmd = Latex.parenthesize( cmd );
        }
        cmd += Latex.degree();
        return cmd;
    }

    /**
     * Formats the {@link #getRadiansAngle() radian angle} as a multiple of {@code \pi}.
     * 
     * <p>
     * Zero is written as plain {@code 0}, a {@link Constant} as a term with {@code \pi},
     * anything else as its LaTeX followed by {@code \pi}.
     * 
     * @return the radians angle as LaTeX
     */
    protected String formatRadians()
    {
        String out = "";
        // Zero is written as 0 and not as 0 times pi.
        if ( getRadiansAngle().equals( new Constant( 0 ) ) )
        {
            out += "0";
        }
        else
        {
            if ( getRadiansAngle() instanceof Constant )
            {
                Constant radian = (Constant) getRadiansAngle();
                // A constant goes through Latex.term with the pi symbol.
                out += Latex.term( radian.getValue(), true, "\\pi" );
            }
            else
            {
                out += "";
                // Anything else, such as a fraction, is written out followed by pi.
                out += getRadiansAngle().toLatex();
                out += "\\pi";
            }
        }
        return out;
    }

    /**
     * Returns the exercise's angle in degrees.
     * 
     * @return the angle in degrees
     */
    public abstract Expression getDegreesAngle();

    /**
     * Returns the exercise's angle in radians, as a multiple of {@code \pi}.
     * 
     * @return the angle in radians
     */
    public abstract Expression getRadiansAngle();

    /**
     * Returns the direction of the conversion.
     * 
     * @return the conversion variant
     */
    public abstract ConversionVariant getConversionVariant();
}
