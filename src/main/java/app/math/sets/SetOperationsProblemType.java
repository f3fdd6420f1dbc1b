/*
 * Wires the set-operation exercise into the framework under the id set_operations. It provides a
 * generator, an input form, a renderer and a tutorial stating the union, intersection and
 * difference definitions. The four presets are ranges for the sizes the generator draws for the
 * A-only, B-only and shared parts.
 */
package app.math.sets;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseGenerator;
import app.article.ExerciseSet;
import app.article.IntRange;
import app.article.ProblemGenerator;
import app.article.TutorialBuilder;

// This is the set operations problem. It is represented as a set of two integer sets, A and B, and a
// single set operator.
public class SetOperationsProblemType implements Exercise {
  public ProblemGenerator getGenerator() {
    return new SetOperationsGenerator();
  }

  public ExerciseGenerator getHints() {
    return new SetOperationsInputs();
  }

  public Article getTutorial() {
    // Each formula follows the text added by the addNextText call before it, in union,
    // intersection and difference order.
    TutorialBuilder builder = new TutorialBuilder(this);
    builder.addNextText();
    builder.addText("A \\cup B = \\left\\{ x: x \\in A \\lor x \\in B \\right\\}");
    builder.addNextText();
    builder.addText("A \\cap B = \\left\\{ x: x \\in A \\land x \\in B \\right\\}");
    builder.addNextText();
    builder.addText("A \\setminus B = \\left\\{ x: x \\in A \\land x \\notin B \\right\\}");
    return builder.build();
  }

  public ExerciseSet getRenderer() {
    return new SetOperationsExplanation();
  }

  public String getId() {
    return "set_operations";
  }

  public SetOperationsDifficulty getEasyVariants() {
    // Each of the three parts has 1 or 2 elements, so A and B each hold 2 to 4 elements.
    return new SetOperationsDifficulty(new IntRange(1, 2));
  }

  public SetOperationsDifficulty getHardVariants() {
    // Parts of 4 to 7 elements take at most 21 of the 41 integers from -20 to 20 that the
    // generator shuffles.
    return new SetOperationsDifficulty(new IntRange(4, 7));
  }

  public SetOperationsDifficulty getMediumVariants() {
    // Starts at 0, so A, B or their shared part can be empty. An empty set renders as \emptyset in
    // the solution.
    return new SetOperationsDifficulty(new IntRange(0, 4));
  }

  public SetOperationsDifficulty getExtraVariants() {
    // Spans 0 to 7, covering both the medium and hard size ranges.
    return new SetOperationsDifficulty(new IntRange(0, 7));
  }
}
