/*
 * Ties the finite-limit exercise together under the id finite_limit_of_a_function_at_point. It
 * supplies the random generator, the input form, the LaTeX renderer, a tutorial and four
 * difficulty presets. Each preset is a range for the combined polynomial degree that the generator
 * draws before adding the linear factor.
 */
package app.math.limit;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;

import latex.Latex;

import render.notation.set.LocaleManager;
import render.notation.set.NotationSet;

public class FiniteLimitProblemType implements Exercise {
  public ProblemGenerator getGenerator() {
    return new FiniteLimitGenerator();
  }

  public ExerciseGenerator getHints() {
    return new FiniteLimitInputs();
  }

  public Article getTutorial() {
    NotationSet trans = LocaleManager.getInstance().getSymbols();
    TutorialBuilder builder = new TutorialBuilder(this);
    builder.addNextText();
    builder.addNextText();
    builder.addNextText();
    // The definition formula places the limit notation next to the locale's function-name symbol.
    builder.addText(Latex.limit("x", "x_{0}", "f(x)") + " = " + trans.getFunctionName());
    builder.addNextText();
    builder.addNextText();
    builder.addNextText();
    // Worked example: x^3+4x over x cancels x to x^2+4, and substituting 0 gives 4.
    builder.addText(
        Latex.limit("x", "0", Latex.fraction("x^{3}+4x", "x"))
            + " = "
            + Latex.limit("x", "0", Latex.parenthesize("x^{2}+4"))
            + " = 0^{2} + 4 = 4");
    return builder.build();
  }

  public ExerciseSet getRenderer() {
    return new FiniteLimitExplanation();
  }

  public String getId() {
    return "finite_limit_of_a_function_at_point";
  }

  public FiniteLimitDifficulty getEasyVariants() {
    // Combined degree 1, so one side is constant and the other linear before the factor is added.
    return new FiniteLimitDifficulty(new IntRange(1, 1));
  }

  public FiniteLimitDifficulty getHardVariants() {
    // Combined degree 4, which the generator can only split as 2 and 2.
    return new FiniteLimitDifficulty(new IntRange(4, 4));
  }

  public FiniteLimitDifficulty getMediumVariants() {
    // Combined degree 2 or 3, drawn per problem.
    return new FiniteLimitDifficulty(new IntRange(2, 3));
  }

  public FiniteLimitDifficulty getExtraVariants() {
    // Covers every combined degree from the easy preset to the hard one.
    return new FiniteLimitDifficulty(new IntRange(1, 4));
  }
}
