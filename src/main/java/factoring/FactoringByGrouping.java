/*
 * Ties the grouping exercise together: it hands out the generator, the solution formatter, a fixed
 * tutorial and four difficulty presets. Each preset is a GroupingOptions that pairs the allowed
 * methods with two flags; in the generator, the first flag admits quadratic parts without real
 * roots and the second admits ones with real roots.
 */
package factoring;

import static latex.Latex.parenthesize;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;
import app.article.VariantArray;

public class FactoringByGrouping implements Exercise {
  @Override public ProblemGenerator getGenerator() {
    return new GroupingProblemGenerator();
  }
  
  @Override public ExerciseGenerator getHints() {
    return null;
  }
  
  @Override public Article getTutorial() {
    // Interleaves addNextText calls with formula lines that walk one example, x^3-3x^2-4x+12,
    // through the steps x^2(x-3)-4(x-3), then (x-3)(x^2-4), then (x-3)(x-2)(x+2).
    TutorialBuilder builder = new TutorialBuilder(this);
    builder.addNextText();
    builder.addText("\\underbrace{x^{3}-3x^{2}}" + "\\underbrace{-4x+12}");
    builder.addNextText();
    builder.addText("x^{2}" + parenthesize("x-3") + "-4" + parenthesize("x-3"));
    builder.addNextText();
    builder.addText(parenthesize("x-3") + parenthesize("x^{2}-4"));
    builder.addNextText();
    builder.addText(parenthesize("x-3") + parenthesize("x-2") + parenthesize("x+2"));
    return builder.build();
  }
  
  @Override public ExerciseSet getRenderer() {
    return new GroupingSolutionFormatter();
  }
  
  @Override public String getId() {
    return "factoring_by_grouping";
  }
  
  /**
   * Easy uses two-term grouping with splitting off, so only quadratic parts without real roots are
   * kept and the answer ends at the linear factor times that quadratic.
   */
  @Override public GroupingOptions getEasyVariants() {
    return new GroupingOptions(new VariantArray(
        GroupingMethod.GROUPING_BY_TWO_TERMS), true, false);
  }
  
  @Override public GroupingOptions getHardVariants() {
    return new GroupingOptions(new VariantArray(
        GroupingMethod.TERM_SPLITTING), true, true);
  }
  
  @Override public GroupingOptions getMediumVariants() {
    return new GroupingOptions(new VariantArray(
        GroupingMethod.GROUPING_BY_TWO_TERMS), false, true);
  }
  
  @Override public GroupingOptions getExtraVariants() {
    return new GroupingOptions(new VariantArray(GroupingMethod.values()),
        true, true);
  }
}
