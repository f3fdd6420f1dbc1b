package velsatia;

import app.article.Article;
import latex.Latex;
import app.util.NumberTheory;
import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Product;
import com.google.common.base.Preconditions;

/**
 * Conversions of a given angle from radians to degrees.
 * <p>
 * The radian angle is a multiple of {@code \pi}, given either as a {@link Constant}
 * or as a {@link FractionExpression} of two {@link Constant}s. It must not be
 * negative after simplification.
 * <p>
 * The degree angle is the product of the radian angle and 180.
 * 
 */
public class ToDegreesExercise extends AngleConversionBase
{
    /**
     * The angle in radians to be converted, as a multiple of {@code \pi}.
     */
    private final Expression angle;

    /**
     * Creates a new conversion exercise, converting the given radian
     * angle to a degree angle.
     * 
     * @param angleInRadians the radian angle to be converted
     */
    public ToDegreesExercise( Expression angleInRadians )
    {
        // Only a constant, or a fraction of two constants, is accepted, because the solution casts
        // both parts to Constant.
        Preconditions.checkNotNull( angleInRadians );

        // Check that the angle is one of two
        if ( angleInRadians instanceof FractionExpression )
        {
            FractionExpression rThis = (FractionExpression) angleInRadians;
            // Numerator and denominator must be constants
            Preconditions.checkArgument( rThis.getNumerator() instanceof Constant );
            Preconditions.checkArgument( rThis.getDenominator() instanceof Constant );
        }
        else
        {
            Preconditions.checkArgument( angleInRadians instanceof Constant );
        }

        // Simplified first so that a fraction such as -3/-4 is judged by its actual sign.
        Preconditions.checkArgument( !angleInRadians.simplify().isNegative() );

        this.angle = angleInRadians;
    }

    /**
     * Composes the solution of the exercise with as much detail as possible.
     */
    private String buildDegreesSolution()
    {
        String out = "";
        out += formatRadians();
        out += " = ";

        if ( getRadiansAngle() instanceof FractionExpression )
        {
            FractionExpression product = (FractionExpression) getRadiansAngle();
            // When the denominator shares a factor with 180 it is shown struck through, cancelling
            // against the struck 180 further on.
            if ( isFractionalAngle() )
            {
                out += Latex.fraction( String.valueOf( ( (Constant) product.getNumerator() ).getValue() ),
                        Latex.strikeInt( ( (Constant) product.getDenominator() ).getValue() ) );
            }
            else
            {
                out += product.toLatex();
            }
            out += Latex.strikeThrough( "\\pi" );
        }
        else
        {
            if ( getRadiansAngle().equals( new Constant( 0 ) ) )
            {
                // A zero angle is written as a struck 0 in place of a pi term.
                out += Latex.strikeThrough( "0" );
            }
            else
            {
                out += Latex.term( ( (Constant) getRadiansAngle() ).getValue(), true, "" );
                out += Latex.strikeThrough( "\\pi" );
            }
        }
        out += " \\cdot ";

        // The 180 is struck only when the fractional angle cancels part of it; pi is always struck
        // against the pi of the angle.
        out += Latex.fraction( ( isFractionalAngle() ? Latex.strikeThrough( "180" ) : "180" ) + Latex.degree(),
                Latex.strikeThrough( "\\pi" ) );

        out += " = ";
        out += formatDegrees();
        return out;
    }

    /**
     * Whether the angle is a fraction whose denominator can be cancelled against 180.
     */
    private boolean isFractionalAngle()
    {
        return getRadiansAngle() instanceof FractionExpression &&
            NumberTheory.gcd2( 180, ( (Constant) ( (FractionExpression) angle ).getDenominator() ).getValue() ) != 1;
    }

    @Override
    public Article getSolution()
    {
        Article.ArticleBuilder b = new Article.ArticleBuilder();
        b.addText( buildDegreesSolution() );
        return b.build();
    }

    @Override
    public Expression getDegreesAngle()
    {
        // Example: 5/6 times 180 simplifies to 150.
        return ( new Product( angle, 180 ) ).simplify();
    }

    @Override
    public Expression getRadiansAngle()
    {
        return angle;
    }

    @Override
    public ConversionVariant getConversionVariant()
    {
        return ConversionVariant.TO_DEGREES;
    }

    @Override
    public Article getOrder()
    {
        Article.ArticleBuilder b = new Article.ArticleBuilder();
        b.addTextId( "order_degrees_radians_conversion_to_degrees" );
        b.addText( formatRadians() + " = ?" );
        return b.build();
    }

    @Override
    public Article getResult()
    {
        Article.ArticleBuilder b = new Article.ArticleBuilder();
        b.addText( formatRadians() + " = " + formatDegrees() );
        return b.build();
    }
}
