/*
 * Describes the change-of-base logarithm exercise. It hands out ExerciseGenerator to create
 * problems and ExerciseFormatter to render them, and it builds the tutorial article. It also maps
 * each difficulty variant to an ExerciseConstraints level, which ExerciseGenerator turns into a
 * choice of term kinds.
 */
package app.exercise;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseSet;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;

import latex.Latex;

public class ChangeOfBaseExercise implements Exercise {

    @Override
    public ProblemGenerator getGenerator() {
        return new ExerciseGenerator();
    }

    @Override
    public app.article.ExerciseGenerator getHints() {
        return null;
    }

    @Override
    public Article getTutorial() {
        TutorialBuilder builder = new TutorialBuilder(this);
        builder.addNextText();
        // The formula text is log_a x = log_b x / log_b a, built with the Latex helpers and joined
        // by an equals sign; a later line adds the condition b > 0, b ≠ 1.
        String leftSide = Latex.logarithm("a", "x");
        String numerator = Latex.logarithm("b", "x");
        String denominator = Latex.logarithm("b", "a");
        String formula = Latex.fraction(numerator, denominator);
        formula = leftSide + " = " + formula;
        builder.addText(formula);
        builder.addNextText();
        builder.addText("b > 0, b \\neq 1");
        builder.addNextText();
        return builder.build();
    }

    @Override
    public ExerciseSet getRenderer() {

        return new ExerciseFormatter();
    }


    @Override
    public String getId() {
        return "change_of_base";
    }


    @Override
    public ExerciseConstraints getEasyVariants() {
        // Level 0 makes ExerciseGenerator use two integer exponents; medium passes 1 (one
        // fraction) and hard passes 2 (two fractions).
        IntRange range = new IntRange(0);
        return new ExerciseConstraints(range);
    }


    @Override
    public ExerciseConstraints getHardVariants() {
        IntRange range = new IntRange(2);
        return new ExerciseConstraints(range);
    }


    @Override
    public ExerciseConstraints getMediumVariants() {
        IntRange range = new IntRange(1);
        return new ExerciseConstraints(range);
    }


    @Override
    public ExerciseConstraints getExtraVariants() {
        // Built from 0 and 2, which ExerciseConstraints accepts; the generator then draws its
        // level from this range through randomValue.
        IntRange range = new IntRange(0, 2);
        return new ExerciseConstraints(range);
    }

}
