/*
 * Defines the definite_integral exercise. It hands out a ZalveNoGenerator, a ZalveNoInputs for
 * hints and a ZalveNoFormatter as renderer. Its presets are RangePairs: the first range goes to
 * polynomial creation, and the second bounds the limit magnitudes, which the generator may negate.
 * The tutorial shows the antiderivative definition, then the evaluation rule ∫ from a to b = [F]
 * from a to b = F(b) − F(a).
 */
package app.zalveno;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;

import mode.RangePair;

import latex.Latex;

public class ZalveNoType implements Exercise {

    @Override
    public ProblemGenerator getGenerator() {
        return new ZalveNoGenerator();
    }

    @Override
    public String getId() {
        return "definite_integral";
    }

    @Override
    public RangePair getEasyVariants() {
        // The second range 0 to 3 yields limits between -3 and 3 after the generator's random sign
        // flip.
        return new RangePair(new IntRange(1), new IntRange(0, 3));
    }

    @Override
    public RangePair getMediumVariants() {
        return new RangePair(new IntRange(2), new IntRange(0, 5));
    }

    @Override
    public RangePair getHardVariants() {
        return new RangePair(new IntRange(3), new IntRange(0, 7));
    }

    @Override
    public RangePair getExtraVariants() {
        // Extra widens the first range to 1 to 3 and keeps the hard limit range of 0 to 7, so
        // limits fall between -7 and 7.
        return new RangePair(new IntRange(1, 3), new IntRange(0, 7));
    }

    @Override
    public ExerciseGenerator getHints() {
        return new ZalveNoInputs();
    }

    @Override
    public Article getTutorial() {
        // Two text blocks come first; then each formula follows its text: the antiderivative F as
        // an indefinite integral, then the evaluation chain written with the generic f, F, a and
        // b.
        TutorialBuilder builder = new TutorialBuilder(this);
        builder.addNextText(); 
        builder.addNextText();          
        builder.addText("F(x) = " + Latex.indefiniteIntegral("f(x)", "x"));
        builder.addNextText();
        builder.addText(Latex.zalveNo("f(x)", "x", "a", "b") +  " = " 
                  + Latex.evaluationBracket("F(x)", "a", "b") 
                  + " = F(b) - F(a)");
        builder.addNextText();
        return builder.build();
    }

    @Override
    public ExerciseSet getRenderer() {
        return new ZalveNoFormatter();
    }
}
