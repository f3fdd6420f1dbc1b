/*
 * Describes the radical rules exercise. It supplies a fresh generator and renderer on each call,
 * the id "radical_rules", a tutorial, and round-count ranges per difficulty that
 * RadicalProblemGenerator reads from its settings.
 */
package app.radical;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.IntRange;
import app.article.Options;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;

public class RadicalRulesExercise implements Exercise {

  @Override
  public ProblemGenerator getGenerator() {
    return new RadicalProblemGenerator();
  }

  @Override
  public Options getExtraVariants() {
    return new Options(new IntRange(1, 6));
  }

  @Override
  public ExerciseGenerator getHints() {
    return null;
  }

  @Override
  public Article getTutorial() {
    // Alternates addNextText calls with three LaTeX identities: the product rule, the quotient
    // rule and nesting a root inside a root.
    TutorialBuilder tutorial = new TutorialBuilder(this);

    tutorial.addNextText();
    tutorial.addNextText();
    tutorial.addText("\\sqrt[n]{a} \\cdot \\sqrt[n]{b} = \\sqrt[n]{ab}");
    tutorial.addNextText();
    tutorial.addText("\\frac{\\sqrt[n]{a}}{\\sqrt[n]{b}} = \\sqrt[n]{\\frac{a}{b}}");
    tutorial.addNextText();
    tutorial.addText("\\sqrt[m]{\\sqrt[n]{a}} = \\sqrt[mn]{a}");

    return tutorial.build();
  }

  @Override
  public ExerciseSet getRenderer() {
    return new RadicalRenderer();
  }

  @Override
  public String getId() {
    return "radical_rules";
  }

  @Override
  public Options getEasyVariants() {
    // One round for easy, 2 to 4 for medium, 5 to 6 for hard. getExtraVariants spans 1 to 6.
    return new Options(new IntRange(1));
  }

  @Override
  public Options getHardVariants() {
    return new Options(new IntRange(5, 6));
  }

  @Override
  public Options getMediumVariants() {
    return new Options(new IntRange(2, 4));
  }
}
