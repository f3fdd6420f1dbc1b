/*
 * Describes the difference-quotient exercise. It supplies its generator, inputs, renderer,
 * tutorial and difficulty settings. Each difficulty gives a RangePair whose first range is drawn
 * as the polynomial degree and whose second bounds the magnitudes of the coefficients, x0 and h.
 */
package taltara;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;

import latex.Latex;

import mode.RangePair;

public class TaltaRaType implements Exercise {
    @Override
    public ProblemGenerator getGenerator() {
        return new TaltaRaFactory();
    }

    @Override
    public ExerciseGenerator getHints() {
        return new TaltaRaInputs();
    }

    @Override
    public Article getTutorial() {
        TutorialBuilder sb = new TutorialBuilder(this);
        sb.addNextText();
        String fraction = Latex.fraction("\\Delta f(x)", "\\Delta x") + " = ";
        // The tutorial shows the formula that TaltaRaFormatter fills in.
        sb.addText(fraction + Latex.fraction("f(x_{0} + h) - f(x_{0})", "h"));
        sb.addNextText();
        return sb.build();
    }

    @Override
    public ExerciseSet getRenderer() {
        return new TaltaRaFormatter();
    }

    @Override
    public String getId() {
        return "difference_quotient";
    }

    @Override
    public RangePair getEasyVariants() {
        // Easy uses IntRange(1) for the degree and magnitudes up to 3. Medium and hard raise these
        // to IntRange(2) and 5, and to IntRange(3) and 7.
        return new RangePair(new IntRange(1), new IntRange(0, 3));
    }

    @Override
    public RangePair getHardVariants() {
        return new RangePair(new IntRange(3), new IntRange(0, 7));
    }

    @Override
    public RangePair getMediumVariants() {
        return new RangePair(new IntRange(2), new IntRange(0, 5));
    }

    @Override
    public RangePair getExtraVariants() {
        // Extra draws the degree from IntRange(1, 3) and uses the hard magnitude range.
        return new RangePair(new IntRange(1, 3), new IntRange(0, 7));
    }
}
