/*
 * Defines the degrees/radians conversion exercise: its generator, its input form, a tutorial and
 * four difficulty levels. Each level is a DivisorSet of allowed denominators for angles written as
 * fractions of pi. The generator and the input form are new objects on every call.
 */
package velsatia;

import app.article.Exercise;
import app.article.ExerciseSet;
import app.article.ExerciseGenerator;
import app.article.ExerciseUtils;
import app.article.Article;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;
import app.article.VariantArray;
import app.intlist.IntLists;
import app.util.NumberTheory;
import latex.Latex;

import java.util.List;

/**
 * Exercise type converting angles between degrees and radians.
 */
public class VelsaTiaType implements Exercise
{

    @Override
    public ProblemGenerator getGenerator()
    {
        return new VelsaTiaGenerator();
    }

    @Override
    public ExerciseGenerator getHints()
    {
        return new VelsaTiaInput();
    }

    @Override
    public Article getTutorial()
    {
        TutorialBuilder tutorial = new TutorialBuilder( this );
        tutorial.addNextText();

        // Full and straight angle in radians.
        tutorial.addNextText();
        String er = "";
        er += Latex.angleDegrees( 360 );
        er += " = ";
        // The struck-out R cancels between numerator and denominator, showing a full turn as
        // circumference 2 pi R over radius R.
        er += Latex.fraction( "2 \\pi " + Latex.strikeThrough( "R" ), Latex.strikeThrough( "R" ) );
        er += " = ";
        er += "2 \\pi";
        er += " \\\\ ";

        er += Latex.angleDegrees( 180 );
        er += " = ";
        er += "\\pi";
        tutorial.addText( er );

        // Factor converting degrees to radians.
        tutorial.addNextText();
        er = "";
        // Multiplying by pi over 180 degrees converts degrees to radians, e.g. 90 degrees gives
        // pi/2.
        er += Latex.fraction( "\\pi", Latex.angleDegrees( 180 ) );
        tutorial.addText( er );

        // Factor converting radians to degrees.
        tutorial.addNextText();
        er = "";
        // The reciprocal factor converts the other way, e.g. pi/3 gives 60 degrees.
        er += Latex.fraction( Latex.angleDegrees( 180 ), "\\pi" );
        tutorial.addText( er );

        return tutorial.build();
    }

    @Override
    public ExerciseSet getRenderer()
    {
        return ExerciseUtils.rendererFor( this );
    }

    @Override
    public String getId()
    {
        // The same text forms the prefix of the variant and input keys used by this exercise.
        return "degrees_radians_conversion";
    }

    @Override
    public DivisorSet getEasyVariants()
    {
        // Each value divides 180, as DivisorSet requires. For example, denominator 4 with
        // numerator 3 gives 3 * 180 / 4 = 135 degrees.
        Integer[] integers = { 1, 2, 3, 4 };
        return new DivisorSet( new VariantArray( integers ) );
    }

    @Override
    public DivisorSet getHardVariants()
    {
        // Including 180 allows angles such as 1/180 of pi, which is 1 degree.
        Integer[] integers = { 20, 30, 36, 45, 60, 90, 180 };
        return new DivisorSet( new VariantArray( integers ) );
    }

    @Override
    public DivisorSet getMediumVariants()
    {
        Integer[] integers = { 5, 6, 9, 10, 12, 15, 18 };
        return new DivisorSet( new VariantArray( integers ) );
    }

    @Override
    public DivisorSet getExtraVariants()
    {
        // 180 has eighteen divisors, and the easy, medium and hard arrays split exactly those
        // eighteen among them.
        List list = IntLists.asList(
                NumberTheory.divisors( 180 ) );
        // The list is copied into an array for VariantArray; the cast assumes the list holds
        // Integers.
        Integer[] integers = (Integer[]) list.toArray( new Integer[0] );
        return new DivisorSet( new VariantArray( integers ) );
    }
}
