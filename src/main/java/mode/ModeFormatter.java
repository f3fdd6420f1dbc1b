/*
 * Renders mode problems as LaTeX. The problem and answer are number lists from
 * NumberArrayFormatter, and the solution is a two-column frequency table of each value and its
 * count, with the rows of the modes in bold.
 */
package mode;

import static com.google.common.base.Preconditions.checkNotNull;

import app.article.ExerciseSet;
import app.article.Problem;
import app.intlist.IntLists;
import arithmetic.mean.NumberArrayFormatter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Handles the construction on LaTeX strings of {@link ModeProblem} tutorials and problems.
 */
public class ModeFormatter implements ExerciseSet {

  private String formatBoldRow(int num, int count) {
    return "\\mathbf{" + num + "} & \\mathbf{" + count + "}";
  }

  private String formatRow(int num, int count) {
    return num + " & " + count;
  }

  /**
   * Counts occurrences keyed by value; the LinkedHashMap keeps first-occurrence order, so {3, 1,
   * 3} gives the row 3 with count 2, then 1 with count 1.
   */
  private LinkedHashMap<Integer, Integer> countValues(int[] modes) {
    LinkedHashMap<Integer, Integer> counts = new LinkedHashMap<>();
    for (int i : modes) {
      if (counts.containsKey(i)) {
        counts.put(i, counts.get(i) + 1);
      } else {
        counts.put(i, 1);
      }
    }
    return counts;
  }

  @Override
  public String formatSolution(Problem problem) {
    ModeProblem modeProblem = (ModeProblem) checkNotNull(problem);
    // Right-aligned value and count columns split by a vertical rule, followed by the header row.
    StringBuilder builder = new StringBuilder("\\begin{array}{r|r}");
    builder.append("x_{i} & n_{i}");
    for (Map.Entry<Integer, Integer> entry : countValues(modeProblem.getData().getElements())
            .entrySet()) {
      int num = entry.getKey();
      int count = entry.getValue();
      // The separator goes before each row, so the table never ends with an empty row after the
      // last value.
      builder.append(" \\\\ \\hline ");
      if (IntLists.contains2(modeProblem.getModes(), num)) {
        builder.append(formatBoldRow(num, count));
      } else {
        builder.append(formatRow(num, count));
      }
    }
    builder.append("\\end{array}");
    return builder.toString();
  }

  @Override
  public String formatProblem(Problem problem) {
    // First we process and convert data into LaTeX.
    ModeProblem modeProblem = (ModeProblem) checkNotNull(problem);
    return new NumberArrayFormatter().formatList(modeProblem.getData().getElements());
  }

  @Override
  public String formatAnswer(Problem problem) {
    // First we process and convert data into LaTeX.
    ModeProblem modeProblem = (ModeProblem) checkNotNull(problem);
    return new NumberArrayFormatter().formatList(modeProblem.getModes());
  }
}
