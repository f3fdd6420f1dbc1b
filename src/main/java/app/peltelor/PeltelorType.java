/*
 * Defines the peltelor_equation exercise. It hands out a PeltelorGenerator for random problems and
 * PeltelorInputs for hand-entered ones. It supplies four difficulty presets as PeltelorParameters
 * and a renderer from ExerciseUtils. The tutorial interleaves builder texts with the general form,
 * the substitution and the resulting t-equation.
 */
package app.peltelor;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.ExerciseUtils;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;

/**
 * Peltelor equation exercise type, including difficulty presets and a t-substitution tutorial.
 */
public class PeltelorType implements Exercise {

    @Override
    public ProblemGenerator getGenerator() {
		return new PeltelorGenerator();
	}

    @Override
    public String getId() {
        return "peltelor_equation";
    }

    @Override
    public PeltelorParameters getEasyVariants() {
        // Easy and medium allow only negative signs, so a t-trinomial with two positive roots is
        // rejected. Pairs with a negative root, zero roots and no real roots still pass.
        return new PeltelorParameters(new IntRange(1, 3), true, false);
    }

    @Override
    public PeltelorParameters getMediumVariants() {
        return new PeltelorParameters(new IntRange(4, 8), true, false);
    }

    @Override
    public PeltelorParameters getHardVariants() {
        // Hard allows only positive signs, so any pair or lone root that is negative is rejected
        // and the generator retries.
        return new PeltelorParameters(new IntRange(6, 10), false, true);
    }

    @Override
    public PeltelorParameters getExtraVariants() {
        // Extra allows both signs, so every generated trinomial in the range 1 to 10 is accepted
        // on its first draw.
        return new PeltelorParameters(new IntRange(1, 10), true, true);
    }

    @Override
    public ExerciseGenerator getHints() {
        return new PeltelorInputs();
    }

    @Override
    public Article getTutorial() {
        // Each addNextText is followed by a formula except the last two, so the tutorial ends with
        // two text blocks in a row.
        TutorialBuilder builder = new TutorialBuilder(this);
        builder.addNextText();
        builder.addText("Ax^{4}+Bx^{2}+C=0");
        builder.addNextText();
        builder.addText("t=x^{2}, t \\geq 0");
        builder.addNextText();
        builder.addText("At^{2}+Bt+C=0");
        builder.addNextText();
        builder.addNextText();
        return builder.build();
    }

    @Override
    public ExerciseSet getRenderer() {
        return ExerciseUtils.rendererFor(this);
    }
}
