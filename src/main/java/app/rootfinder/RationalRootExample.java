/*
 * Defines the rational root theorem exercise, naming RationalRootSolveStep as its generator and
 * RationalRootInput as its input. It also builds a tutorial around a fixed cubic. Each difficulty
 * variant pairs a degree range with a constant-term range, as RationalRootSolveStep reads them.
 * Since that generator uses only each range's maximum, the extra variants generate the same
 * problems as the hard ones: degree 6 with constant term 6.
 */
package app.rootfinder;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.ExerciseUtils;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;

import app.equation.RationalRootLatex;
import mode.RangePair;

import algebra.Polynomial;

import latex.Latex;

public class RationalRootExample implements Exercise {
    @Override
    public ProblemGenerator getGenerator() {
        return new RationalRootSolveStep();
    }

    @Override
    public ExerciseGenerator getHints() {
        return new RationalRootInput();
    }

    @Override
    public Article getTutorial() {
        // Coefficients run from degree 0 up, giving 3x^3 - 2x^2 - 7x - 2. The tutorial ends on its
        // rational roots -1, 2 and -1/3.
        Polynomial polynomial = new Polynomial('x', new int[]{-2, -7, -2, 3});
        RationalRootSolver exercise = new RationalRootSolver(polynomial);
        TutorialBuilder builder = new TutorialBuilder(this);
        builder.addNextText();
        builder.addText(Latex.fraction("p", "q"));
        builder.addNextText();
        builder.addNextText();
        builder.addText(exercise.getFormulaText());
        builder.addNextText();
        builder.addText(RationalRootLatex.formatPolynomial(polynomial, false));
        builder.addNextText();
        builder.addText(RationalRootLatex.formatCandidates(polynomial, false));
        builder.addNextText();
        builder.addText(RationalRootLatex.formatRoots(exercise.getRoots()));
        return builder.build();
    }

    @Override
    public ExerciseSet getRenderer() {
        return ExerciseUtils.rendererFor(this);
    }

    @Override
    public String getId() {
        return "rational_root_theorem";
    }

    @Override
    public RangePair getEasyVariants() {
        return new RangePair(new IntRange(2, 2), new IntRange(3, 3));
    }

    @Override
    public RangePair getHardVariants() {
        return new RangePair(new IntRange(5, 6), new IntRange(5, 6));
    }

    @Override
    public RangePair getMediumVariants() {
        return new RangePair(new IntRange(3, 4), new IntRange(4, 4));
    }

    @Override
    public RangePair getExtraVariants() {
        return new RangePair(new IntRange(2, 6), new IntRange(3, 6));
    }
}
