/*
 * Describes the determinants-method exercise: its id, the RowTriple ranges for each difficulty,
 * the problem generator (DeterminantsTask), the hint factory and the renderer. It also builds a
 * tutorial whose formula blocks follow the same steps as DeterminantsSolution. These steps are the
 * system, the three determinants, x and y as quotients, and then the infinite and empty solution
 * sets.
 */
package solver.determinants;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.ExerciseUtils;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;

import render.notation.set.LocaleManager;
import render.notation.set.NotationSet;

import latex.Latex;

import linearequation.RowTriple;

public class LinearSystemDeterminantsExercise implements Exercise {
    @Override
    public String getId() {
        return "linear_equation_system_determinants";
    }

    @Override
    public RowTriple getEasyVariants() {
        // Each difficulty supplies three IntRange values; the upper bounds grow from easy to hard,
        // and easy fixes the first range with the one-argument form.
        return new RowTriple(new IntRange(1), new IntRange(1, 3), new IntRange(0, 4));
    }

    @Override
    public RowTriple getMediumVariants() {
        return new RowTriple(new IntRange(0, 2), new IntRange(2, 6), new IntRange(0, 4));
    }

    @Override
    public RowTriple getHardVariants() {
        return new RowTriple(new IntRange(0, 2), new IntRange(3, 10), new IntRange(0, 10));
    }

    @Override
    public RowTriple getExtraVariants() {
        return new RowTriple(new IntRange(0, 2), new IntRange(1, 10), new IntRange(0, 10));
    }

    @Override
    public ProblemGenerator getGenerator() {
        return new DeterminantsTask();
    }

    @Override
    public Article getTutorial() {
        NotationSet symbols = LocaleManager.getInstance().getSymbols();

        TutorialBuilder builder = new TutorialBuilder(this);

        // Each addNextText call comes before its formula block, so the tutorial text and the
        // formulas alternate in this order.
        builder.addNextText();
        builder.addText(Latex.twoCases("a_1x+b_1y=c_1", "a_2x+b_2y=c_2"));

        builder.addNextText();
        // These formulas use the same entry layout as determinantStep, so the tutorial matches the
        // worked solution.
        builder.addText(symbols.getName() + "= \\begin{vmatrix} a_1 & b_1 \\\\ " +
                "a_2 & b_2 \\end{vmatrix} = a_1 \\cdot b_2 - b_1 \\cdot a_2");
        builder.addText(symbols.getName() + "_x= \\begin{vmatrix} c_1 & b_1 \\\\ " +
                "c_2 & b_2 \\end{vmatrix} = c_1 \\cdot b_2 - b_1 \\cdot c_2");
        builder.addText(symbols.getName() + "_y= \\begin{vmatrix} a_1 & c_1 \\\\ " +
                "a_2 & c_2 \\end{vmatrix} = a_1 \\cdot c_2 - c_1 \\cdot a_2");

        builder.addNextText();
        builder.addText(Latex.twoCases("x = " + Latex.fraction(symbols.getName() + "_x",
                symbols.getName()), "y = " + Latex.fraction(symbols.getName() + "_y",
                symbols.getName())));

        // The last two blocks match the infinite-solution and zero-solution verdicts in
        // DeterminantsSolution.getSolution.
        builder.addNextText();
        builder.addText("|(x,y)| = \\infty");

        builder.addNextText();
        builder.addText("(x,y) \\in \\emptyset");

        return builder.build();
    }

    @Override
    public ExerciseGenerator getHints() {
        // The hint factory rebuilds a DeterminantsSolution from a system the user enters.
        return new DeterminantsSolutionFactory();
    }

    @Override
    public ExerciseSet getRenderer() {
        return ExerciseUtils.rendererFor(this);
    }
}
