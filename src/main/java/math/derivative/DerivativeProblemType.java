/*
 * Describes the derivative-by-definition exercise by wiring DerivativeGenerator for random
 * problems, DerivativeInputs for editing and DerivativeFormatter for rendering. It also supplies a
 * tutorial and four difficulty presets. Each preset is a RangePair: DerivativeGenerator reads its
 * first range as the point range and its second as the coefficient range.
 */
package math.derivative;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;
import mode.RangePair;
import latex.Latex;

public class DerivativeProblemType implements Exercise {
    @Override
    public ProblemGenerator getGenerator() {
        return new DerivativeGenerator();
    }

    @Override
    public ExerciseGenerator getHints() {
        return new DerivativeInputs();
    }

    @Override
    public Article getTutorial() {
        // Text blocks from addNextText alternate with formulas: first the limit as h goes to 0 of
        // the difference quotient (f(x_0 + h) - f(x_0)) / h, then the notations f', y', df/dx and
        // D_x f.
        TutorialBuilder builder = new TutorialBuilder(this);
        builder.addNextText();
        String numerator = "f(x_{0} + h) - f(x_{0})";
        String denominator = "h";
        String fraction = Latex.fraction(numerator, denominator);
        builder.addText(Latex.limit("h", "0", fraction));
        builder.addNextText();
        builder.addNextText();
        builder.addText("f', y', " + Latex.fraction("df", "dx") + ", D_{x}f");
        builder.addNextText();
        return builder.build();
    }

    @Override
    public ExerciseSet getRenderer() {
        return new DerivativeFormatter();
    }

    @Override
    public String getId() {
        // Fixed key for this exercise; the input names in DerivativeInputs share the same
        // derivative_definition part.
        return "derivative_definition";
    }

    @Override
    public RangePair getEasyVariants() {
        // From easy through medium to hard, the first range goes IntRange(1), IntRange(2),
        // IntRange(3) and the coefficients widen from 0..3 to 0..5 to 0..7.
        IntRange degrees = new IntRange(1);
        IntRange coeffs = new IntRange(0, 3);
        return new RangePair(degrees, coeffs);
    }

    @Override
    public RangePair getHardVariants() {
        IntRange degrees = new IntRange(3);
        IntRange coeffs = new IntRange(0, 7);
        return new RangePair(degrees, coeffs);
    }

    @Override
    public RangePair getMediumVariants() {
        IntRange degrees = new IntRange(2);
        IntRange coeffs = new IntRange(0, 5);
        return new RangePair(degrees, coeffs);
    }

    @Override
    public RangePair getExtraVariants() {
        // The extra preset combines the span 1..3 with the widest coefficients, 0..7.
        IntRange degrees = new IntRange(1, 3);
        IntRange coeffs = new IntRange(0, 7);
        return new RangePair(degrees, coeffs);
    }
}
