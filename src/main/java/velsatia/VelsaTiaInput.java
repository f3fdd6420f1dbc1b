package velsatia;

import app.article.ExerciseGenerator;
import app.article.Problem;
import app.exercise.input.EnumInput;
import app.exercise.input.InputParameter;
import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import app.exercise.input.FractionTimesPiInput;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Input parameters of the conversion: the variant and the angle in degrees or radians.
 */
public class VelsaTiaInput implements ExerciseGenerator
{

    private final EnumInput variantInput;

    private final InputParameter degreesInput;

    private final FractionTimesPiInput radiansInput;

    /**
     * Creates the input parameters.
     */
    public VelsaTiaInput()
    {
        this.variantInput = new EnumInput( "input_degrees_radians_conversion_variant",
                ConversionVariant.values() );
        this.degreesInput = new InputParameter( "input_degrees_radians_conversion_degrees" );
        this.radiansInput = new FractionTimesPiInput( "input_degrees_radians_conversion_radians" );
    }

    /**
     * Whether the fraction has denominator 1 or numerator 0, so it reduces to a constant.
     */
    private boolean isTrivial( FractionExpression diff )
    {
        // A denominator of 1 or a numerator of 0 reduces the fraction to a plain constant.
        if ( diff.getDenominator().equals( new Constant( 1 ) ) )
        {
            return true;
        }

        if ( diff.getNumerator().equals( new Constant( 0 ) ) )
        {
            return true;
        }

        return false;
    }

    /**
     * Creates a new exercise, with {@link ConversionVariant#TO_RADIANS degrees}
     * or {@link ConversionVariant#TO_DEGREES radians} units to convert.
     * 
     * <p>
     * A trivial radian fraction (denominator 1 or numerator 0) is simplified first.
     * 
     * @return new exercise based on inputs
     */
    @Override
    public Problem createProblem()
    {
        switch ( (ConversionVariant) variantInput.getValue() )
        {
            case TO_DEGREES:
                // The cast assumes the fraction input always yields a FractionExpression.
                FractionExpression radians = (FractionExpression) radiansInput.getValue();

                if ( isTrivial( radians ) )
                {
                    // A trivial fraction is passed as a constant, so the exercise shows 2π and not
                    // 2/1 π.
                    return new ToDegreesExercise( radians.simplify() );
                }
                else
                {
                    return new ToDegreesExercise( radians );
                }

            case TO_RADIANS:
            // Any variant other than TO_DEGREES produces a degrees-to-radians exercise.
            default:
                // The cast assumes the degrees input holds an Integer.
                return new ToRadiansExercise( (Integer) degreesInput.getValue() );
        }
    }

    /**
     * Creates input parameter list containing the variant and the degrees/radians.
     * 
     * @return input parameter list
     */
    @Override
    public List getInputs()
    {
        List list = new ArrayList();
        list.add( variantInput );

        // Only the input that matches the current variant is listed after the variant selector.
        switch ( (ConversionVariant) variantInput.getValue() )
        {
            case TO_DEGREES:
                list.add( radiansInput );
                break;

            case TO_RADIANS:
                list.add( degreesInput );
                break;

            default:
                break;
        }

        return list;
    }

    /**
     * Updates value of {@code degreesInput} and {@code radiansInput}
     * from the given exercise.
     * 
     * @param exercise source of new values to set
     */
    @Override
    public void setProblem( Problem exercise )
    {
        AngleConversionBase source = (AngleConversionBase) Preconditions.checkNotNull( exercise );
        // Both angle inputs are filled whatever the variant, so switching the variant later finds
        // a value already set.
        variantInput.setValue( source.getConversionVariant() );
        Expression degrees = source.getDegreesAngle();
        if ( degrees instanceof Constant )
        {
            degreesInput.setValue( ( (Constant) degrees ).getValue() );
        }
        else
        {
            // A degree angle that is not a constant, such as a fraction, is replaced by 180.
            degreesInput.setValue( 180 );
        }
        Expression radians = source.getRadiansAngle();
        if ( radians instanceof FractionExpression )
        {
            radiansInput.setValue( (FractionExpression) radians );
        }
        else
        {
            // A constant radian value k is wrapped as k/1 to fit the fraction input.
            radiansInput.setValue( new FractionExpression( radians, 1 ) );
        }
    }
}
