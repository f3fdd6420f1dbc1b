package mode;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import algebra.IntegerSet;

import app.article.Article;
import app.article.Exercise;
import app.article.ExerciseSet;
import app.article.Problem;
import app.article.ProblemFactory;
import app.intlist.IntLists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The assignment of a mode problem on a discrete data set.
 */
public class ModeProblem implements Problem {

  /**
   * Returns every value with the highest count, so ties give several modes; their order follows
   * HashMap iteration and is unspecified.
   */
  private static int[] findModes(int[] values) {
    Map<Integer, Integer> counts = new HashMap<>();
    // Calculate all the times a given number occurs.
    int maxCount = 0;
    for (int i = 0; i < values.length; i++) {
      Integer count = counts.get(values[i]);
      if (count != null) {
        counts.put(values[i], count + 1);
      } else {
        counts.put(values[i], 1);
      }
    }
    // Calculate the highest number of occurrences.
    for (Integer count : counts.values()) {
      maxCount = Math.max(maxCount, count);
    }
    // Collect the numbers with max number of occurrences.
    List<Integer> arr = new ArrayList<>();
    for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
      if (entry.getValue() == maxCount) {
        arr.add(entry.getKey());
      }
    }
    return IntLists.toIntArray(arr);
  }

  private final IntegerSet data;
  private final int[] modes;

  /**
   * Creates a new mode problem for a discrete data set.
   * @param data The discrete data.
   * @throws NullPointerException If {@code data} is null.
   * @throws IllegalArgumentException If {@code data} contains no elements.
   */
  public ModeProblem(IntegerSet data) {
    checkNotNull(data);
    // Rejecting empty data guarantees at least one mode, so modes[0] can be read later.
    checkArgument(data.getElements().length != 0);

    this.data = data;
    modes = findModes(data.getElements());
  }

  @Override
  public Exercise getExercise() {
    return new ModeTopic();
  }

  @Override
  public Article getSolution() {
    ExerciseSet formatter = getExercise().getRenderer();
    // First we process and convert data into LaTeX.
    String latex = formatter.formatSolution(this);

    // Then we generate the solution step by step.
    Article.ArticleBuilder articleBuilder = new Article.ArticleBuilder();
    articleBuilder.addTextId("solution_mode_text_1");
    articleBuilder.addText(latex);

    // A single mode uses its own text key; several modes are joined with ", ", for example "2, 4".
    if (modes.length == 1) {
      articleBuilder.addTextId("solution_mode_text_2", modes[0]);
    } else {
      StringBuilder builder = new StringBuilder(String.valueOf(modes[0]));
      for (int i = 1; i < modes.length; i++) {
        builder.append(", ");
        builder.append(modes[i]);
      }
      articleBuilder.addTextId("solution_mode_text_3", builder.toString());
    }
    return articleBuilder.build();
  }

  /**
   * Returns the discrete set of the mode problem.
   * @return The discrete set.
   */
  public IntegerSet getData() {
    return data;
  }

  /**
   * Returns the array of modes (highest repeated values).
   * @return Modes of the discrete set.
   */
  public int[] getModes() {
    // Returns the internal array itself, so a caller that changes it also changes this problem.
    return modes;
  }

  @Override
  public Article getOrder() {
    return ProblemFactory.createOrder(this);
  }

  @Override
  public Article getResult() {
    return ProblemFactory.createResult(this);
  }
}
