package trigonometry.reduction;

import algebra.TrigFunction;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;

/**
 * Reduction formulas: the value of a trigonometric function of any angle from the function of an
 * acute angle.
 */
public class ExerciseType implements Exercise {

    @Override
    public ProblemGenerator getGenerator() {
        return new ReductionFormulasGenerator();
    }

    @Override
    public ExerciseGenerator getHints() {
        return new ReductionFormulasSettings();
    }

    @Override
    public Article getTutorial() {
        TutorialBuilder builder = new TutorialBuilder(this);
        builder.addNextText();
        // The decomposition taught: k full turns, m quarter turns and an acute remainder; 240
        // degrees is 0·360 + 2·90 + 60.
        builder.addText("\\alpha = k \\cdot 360^{\\circ} + m \\cdot 90^{\\circ} + \\beta, \\quad 0^{\\circ} \\leq \\beta < 90^{\\circ}");
        builder.addNextText();
        builder.addNextText();
        // Example: 150 degrees is 90 + 60 degrees, so sine turns into cosine of 60 degrees.
        builder.addNextText();
        builder.addText(getRenderer().formatSolution(new DegreesReduction(TrigFunction.SINE, 150, false)));
        return builder.build();
    }

    @Override
    public ExerciseSet getRenderer() {
        return new ReductionFormulasFormatter();
    }

    @Override
    public String getId() {
        return "reduction_formulas";
    }

    // The generator reads the sine flag as "degrees", the cosine flag as "radians", the tangent
    // flag as "within one turn" and the cotangent flag as "one full turn more".
    @Override
    public QuadrantFlags getEasyVariants() {
        // Easy: degrees only, angles within one turn.
        return new QuadrantFlags(true, false, true, false);
    }

    @Override
    public QuadrantFlags getMediumVariants() {
        // Medium adds radians, still within one turn.
        return new QuadrantFlags(true, true, true, false);
    }

    @Override
    public QuadrantFlags getHardVariants() {
        // Hard drops the within-one-turn angles: only angles one full turn larger, in degrees and
        // radians.
        return new QuadrantFlags(true, true, false, true);
    }

    @Override
    public QuadrantFlags getExtraVariants() {
        // Extra allows every form.
        return new QuadrantFlags(true, true, true, true);
    }
}
