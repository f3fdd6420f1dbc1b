/*
 * Defines the "derivative of a polynomial" exercise by supplying the generator, input provider,
 * formatter and tutorial that together produce, edit and render its problems. The difficulty
 * variants are RangePair values that DerivativeProblemFactory reads as a degree range (first) and
 * a coefficient range (second).
 */
package exercise.derivative;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;

import latex.Latex;

import mode.RangePair;

public class DerivativeExerciseDefinition implements Exercise {

  @Override
  public ProblemGenerator getGenerator() {
    return new DerivativeProblemFactory();
  }

  @Override
  public ExerciseGenerator getHints() {
    return new DerivativeInputProvider();
  }

  @Override
  public Article getTutorial() {
    TutorialBuilder tutorial = new TutorialBuilder(this);

    // The tutorial interleaves localized text steps with three LaTeX formulas: the power rule, the
    // sum/difference rule and the constant-factor rule.
    tutorial.addNextText();
    tutorial.addNextText();

    String powerRule = Latex.parenthesize("x^{n}");
    powerRule += "' = n \\cdot x^{n-1}";
    tutorial.addText(powerRule);
    tutorial.addNextText();

    String differenceRule = Latex.parenthesize("f(x) \\pm g(x)");
    differenceRule += "' = f'(x) \\pm g'(x)";
    tutorial.addText(differenceRule);
    tutorial.addNextText();

    String constantFactorRule = Latex.parenthesize("c \\cdot f(x)");
    constantFactorRule += "' = c \\cdot f'(x)";
    tutorial.addText(constantFactorRule);

    return tutorial.build();
  }

  @Override
  public ExerciseSet getRenderer() {
    return new DerivativeFormatter();
  }

  @Override
  public String getId() {
    return "derivative_of_polynomial";
  }

  @Override
  public RangePair getEasyVariants() {
    // Easy problems have degree 1 or 2 with coefficients drawn from 0..3.
    return new RangePair(new IntRange(1, 2), new IntRange(0, 3));
  }

  @Override
  public RangePair getHardVariants() {
    return new RangePair(new IntRange(4, 5), new IntRange(0, 7));
  }

  @Override
  public RangePair getMediumVariants() {
    // Medium builds its degree range from a single argument, unlike the other variants.
    return new RangePair(new IntRange(3), new IntRange(0, 5));
  }

  @Override
  public RangePair getExtraVariants() {
    // Extra spans the full degree range 1..5 and the widest coefficient range, matching hard.
    return new RangePair(new IntRange(1, 5), new IntRange(0, 7));
  }

}
