/*
 * Ties the radical comparison pieces together. It returns the generator, the input set and the
 * text renderer for this exercise, an id string, a tutorial article and four difficulty presets.
 * Each preset is a RadicalComparisonSettings holding a root index range and two flags that choose
 * between root-against-integer and two-root problems, and a new object is built on every call.
 */
package app.exercise.radicals;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;

/**
 * Exercise for comparing radicals and integers that yields radical comparison problems.
 */
public class RadicalComparisonExercise implements Exercise
{

    @Override
    public ProblemGenerator getGenerator()
    {
        return new RadicalComparisonGenerator();
    }

    @Override
    public ExerciseGenerator getHints()
    {
        return new RadicalComparisonInputs();
    }

    @Override
    public Article getTutorial()
    {
        TutorialBuilder builder = new TutorialBuilder(this);
        builder.addNextText();
        // Calls to the builder are order-dependent, so this formula sits between the first and
        // second added texts. It states that raising both sides to a positive power keeps their
        // order.
        builder.addText("a > 0: \\\\ x > y \\iff x^{a} > y^{a} \\\\ x < y \\iff x^{a} < y^{a}");
        builder.addNextText();
        builder.addNextText();
        builder.addNextText();
        return builder.build();
    }

    @Override
    public ExerciseSet getRenderer()
    {
        return new RadicalComparisonText();
    }

    @Override
    public String getId()
    {
        return "comparing_radicals_and_integers";
    }

    @Override
    public RadicalComparisonSettings getEasyVariants()
    {
        // Easy uses root indices 2 to 3 with only the greater flag, which makes the generator
        // compare a root with an integer.
        return new RadicalComparisonSettings(new IntRange(2, 3),
                /*greater*/true,
                /*less*/ false);
    }

    @Override
    public RadicalComparisonSettings getHardVariants()
    {
        // Hard uses indices 3 to 5 with only the less flag, so every problem compares two roots.
        return new RadicalComparisonSettings(new IntRange(3, 5),
                /*greater*/false,
                /*less*/ true);
    }

    @Override
    public RadicalComparisonSettings getMediumVariants()
    {
        // Medium keeps the easy index range but switches to two-root problems.
        return new RadicalComparisonSettings(new IntRange(2, 3),
                /*greater*/false,
                /*less*/ true);
    }

    @Override
    public RadicalComparisonSettings getExtraVariants()
    {
        // Extra allows both kinds over indices 2 to 5, and the generator picks a kind at random
        // for each problem.
        return new RadicalComparisonSettings(new IntRange(2, 5),
                /*greater*/ true,
                /*less*/ true);
    }
}
