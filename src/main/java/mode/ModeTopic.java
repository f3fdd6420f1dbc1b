/*
 * Wires the mode exercise together: ModeGenerator produces problems, ModeInput takes entered
 * lists, and ModeFormatter renders them. The tutorial interleaves text with two worked examples.
 * Each difficulty is a RangePair of a mode-count range and a data-size range.
 */
package mode;

import algebra.IntegerSet;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;

/**
 * Represents the modes of discrete datasets.
 * @see ModeGenerator
 */
public class ModeTopic implements Exercise {

  @Override
  public ProblemGenerator getGenerator() {
    return new ModeGenerator();
  }

  @Override
  public ExerciseGenerator getHints() {
    return new ModeInput();
  }

  @Override
  public Article getTutorial() {
    TutorialBuilder builder = new TutorialBuilder(this);
    ExerciseSet formatter = new ModeFormatter();
    // 1 appears three times and no other value as often, so this example has one mode.
    ModeProblem problem1 =
        new ModeProblem(new IntegerSet(new int[] {1, 1, 1, 2, 2, 3, 4, 4}));
    // 2 and 4 each appear three times, giving a two-mode example.
    ModeProblem problem2 =
        new ModeProblem(new IntegerSet(new int[] {1, 1, 2, 2, 2, 3, 4, 4, 4}));

    builder.addNextText();
    builder.addText(formatter.formatProblem(problem1));
    builder.addText(formatter.formatSolution(problem1));
    builder.addNextText();
    builder.addNextText();
    builder.addText(formatter.formatProblem(problem2));
    builder.addText(formatter.formatSolution(problem2));
    return builder.build();
  }

  @Override
  public ExerciseSet getRenderer() {
    return new ModeFormatter();
  }

  @Override
  public String getId() {
    return "mode";
  }

  @Override
  public RangePair getEasyVariants() {
    // Easy and medium share a mode-count range; easy draws 4 to 6 values instead of 7 to 10.
    return new RangePair(new IntRange(1), new IntRange(4, 6));
  }

  @Override
  public RangePair getHardVariants() {
    // Hard gives IntRange(2) as the mode-count range with the larger data sizes.
    return new RangePair(new IntRange(2), new IntRange(7, 10));
  }

  @Override
  public RangePair getMediumVariants() {
    return new RangePair(new IntRange(1), new IntRange(7, 10));
  }

  @Override
  public RangePair getExtraVariants() {
    // Extra spans mode counts 1 to 2 and data sizes 4 to 10.
    return new RangePair(new IntRange(1, 2), new IntRange(4, 10));
  }
}
