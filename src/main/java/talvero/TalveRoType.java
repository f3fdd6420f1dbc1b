/*
 * Entry point for the geometric progression exercise. Each call hands out a fresh generator, input
 * form, renderer or tutorial. It also names the exercise by its id and defines four difficulty
 * presets as DifficultySettings.
 */
package talvero;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;

import render.notation.set.LocaleManager;

import render.notation.set.NotationSet;

public class TalveRoType implements Exercise {

    @Override
    public ProblemGenerator getGenerator() {
        return new TalveRoGenerator();
    }

    @Override
    public ExerciseGenerator getHints() {
        return new TalveRoInput();
    }

    @Override
    public Article getTutorial() {
        // Text entries from the builder alternate with three formulas: the recurrence, the link
        // between terms n and m, and the explicit form from the first term. Two more text entries
        // with no formula follow.
        NotationSet locale = LocaleManager.getInstance().getSymbols();
        TutorialBuilder builder = new TutorialBuilder(this);
        builder.addNextText();
        builder.addText("a_{n+1} = a_{n} \\cdot " + locale.getRatioSymbol());
        builder.addNextText();
        builder.addText("a_{n} = a_{m} \\cdot " + locale.getRatioSymbol() + "^{n-m}");
        builder.addNextText();
        builder.addText("a_{n} = a_{1} \\cdot " + locale.getRatioSymbol() + "^{n-1}");
        builder.addNextText();
        builder.addNextText();
        return builder.build();
    }

    @Override
    public ExerciseSet getRenderer() {
        return new SolutionFormatter();
    }

    @Override
    public String getId() {
        return "geometric_progression";
    }

    @Override
    public DifficultySettings getExtraVariants() {
        // Ranges in order are first-term magnitude, ratio magnitude and term indices; every preset
        // starts the index range at 2, as DifficultySettings demands.
        return new DifficultySettings(
                new IntRange(1, 10),
                new IntRange(1, 6),
                new IntRange(2, 5));
    }

    @Override
    public DifficultySettings getEasyVariants() {
        // Ratio ranges starting at 1, here and in the extra preset, allow a ratio of 1 or -1
        // whenever 1 is drawn.
        return new DifficultySettings(
                new IntRange(1, 3),
                new IntRange(1, 3),
                new IntRange(2, 3));
    }

    @Override
    public DifficultySettings getHardVariants() {
        return new DifficultySettings(
                new IntRange(5, 10),
                new IntRange(3, 6),
                new IntRange(2, 5));
    }

    @Override
    public DifficultySettings getMediumVariants() {
        return new DifficultySettings(
                new IntRange(2, 5),
                new IntRange(2, 5),
                new IntRange(2, 5));
    }

}
