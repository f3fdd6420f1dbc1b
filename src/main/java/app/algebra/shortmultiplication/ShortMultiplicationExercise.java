/*
 * Defines the short-multiplication exercise. It supplies BinomialProductGenerator and
 * BinomialProductFormatter, a tutorial that shows the three identities, the id, and four
 * difficulty settings. Each CoefficientPair gives the letters-per-monomial range first and the
 * per-letter value range second.
 */
package app.algebra.shortmultiplication;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;
import latex.Latex;

public class ShortMultiplicationExercise implements Exercise {

  @Override
  public ProblemGenerator getGenerator() {
    return new BinomialProductGenerator();
  }

  @Override
  public ExerciseGenerator getHints() {
    // No hint generator exists for this exercise; null is returned.
    return null;
  }

  @Override
  public Article getTutorial() {
    TutorialBuilder builder = new TutorialBuilder(this);
    // The order of the addNextText and addText calls decides where each identity falls among the
    // text blocks.
    builder.addNextText();
    builder.addNextText();
    builder.addText(Latex.parenthesize("a + b") + "^2 = a^2 + 2ab + b^2");
    builder.addNextText();
    builder.addText(Latex.parenthesize("a - b") + "^2 = a^2 - 2ab + b^2");
    builder.addNextText();
    builder.addText(Latex.parenthesize("a + b") + Latex.parenthesize("a - b") + " = a^2 - b^2");
    return builder.build();
  }

  @Override
  public ExerciseSet getRenderer() {
    return new BinomialProductFormatter();
  }

  @Override
  public String getId() {
    return "short_multiplication";
  }

  @Override
  public CoefficientPair getEasyVariants() {
    // Easy problems use zero or one letter, each with value 1.
    return new CoefficientPair(new IntRange(0, 1), new IntRange(1, 1));
  }

  @Override
  public CoefficientPair getHardVariants() {
    return new CoefficientPair(new IntRange(2, 3), new IntRange(2, 5));
  }

  @Override
  public CoefficientPair getMediumVariants() {
    return new CoefficientPair(new IntRange(1, 1), new IntRange(1, 2));
  }

  @Override
  public CoefficientPair getExtraVariants() {
    // Extra spans from the easy lower bounds to the hard upper bounds: 0 to 3 letters, with values
    // 1 to 5.
    return new CoefficientPair(new IntRange(0, 3), new IntRange(1, 5));
  }
}
