package velsatia;

import app.article.Article;
import latex.Latex;
import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import com.google.common.base.Preconditions;

/**
 * Conversions of a given angle from degrees to radians.
 * <p>
 * The degree angle is a non-negative integer; the radian angle is the
 * simplified fraction of it and 180, as a multiple of {@code \pi}.
 * 
 */
public class ToRadiansExercise extends AngleConversionBase
{
    /**
     * The angle in degrees to be converted.
     */
    private final int degrees;

    /**
     * Creates a new conversion exercise, converting the given degrees
     * angle to a radian angle.
     * 
     * @param angleInDegrees the non-negative angle in degrees
     */
    public ToRadiansExercise( int angleInDegrees )
    {
        // Zero is allowed; a negative angle is rejected.
        Preconditions.checkArgument( angleInDegrees >= 0 );
        this.degrees = angleInDegrees;
    }

    /**
     * Composes the solution of the exercise with as much detail as possible.
     */
    private String buildRadiansSolution()
    {
        String out = "";
        out += formatDegrees();
        out += " = ";

        // The degree value is struck through only when degrees/180 can be reduced. Example:
        // 150/180 reduces to 5/6, while 1/180 is already in lowest terms.
        boolean needsSimplification = !( new FractionExpression( getDegreesAngle(), 180 ) )
                .isReduced();
        if ( needsSimplification )
        {
            // The struck value and the struck 180 below mark the cancellation.
            out += Latex.strikeThrough( getDegreesAngle().toLatex() );
        }
        else
        {
            out += getDegreesAngle().toLatex();
        }

        // The degree sign is always struck because it cancels against the degree sign of the 180
        // in the factor.
        out += Latex.struckDegree();
        out += " \\cdot ";
        if ( needsSimplification )
        {
            out += Latex.fraction( "\\pi", Latex.strikeThrough( "180" ) + Latex.struckDegree() );
        }
        else
        {
            out += Latex.fraction( "\\pi", "180" + Latex.struckDegree() );
        }

        out += " = ";
        out += formatRadians();
        return out;
    }

    @Override
    public Article getSolution()
    {
        Article.ArticleBuilder b = new Article.ArticleBuilder();
        b.addText( buildRadiansSolution() );
        return b.build();
    }

    @Override
    public Expression getDegreesAngle()
    {
        return new Constant( degrees );
    }

    @Override
    public Expression getRadiansAngle()
    {
        // Simplified, so 180 degrees gives the constant 1 and 0 degrees gives a value that
        // formatRadians writes as 0.
        return ( new FractionExpression( degrees, 180 ) ).simplify();
    }

    @Override
    public ConversionVariant getConversionVariant()
    {
        return ConversionVariant.TO_RADIANS;
    }

    @Override
    public Article getOrder()
    {
        Article.ArticleBuilder b = new Article.ArticleBuilder();
        b.addTextId( "order_degrees_radians_conversion_to_radians" );
        b.addText( formatDegrees() + " = ?" );
        return b.build();
    }

    @Override
    public Article getResult()
    {
        Article.ArticleBuilder b = new Article.ArticleBuilder();
        b.addText( formatDegrees() + " = " + formatRadians() );
        return b.build();
    }
}
