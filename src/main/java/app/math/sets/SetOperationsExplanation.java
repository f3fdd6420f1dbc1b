/*
 * Renders a set-operation problem as LaTeX. formatProblem lists A and B and asks for A op B.
 * formatSolution lists both sets again with their shared elements in bold. formatAnswer applies
 * the operation and prints the resulting set. Each method casts the Problem to
 * SetOperationsInstance and separates lines with LaTeX line breaks.
 */
package app.math.sets;

import algebra.IntegerSet;

import app.article.ExerciseSet;
import app.article.Problem;

import com.google.common.base.Preconditions;

import java.util.ArrayList;

public class SetOperationsExplanation implements ExerciseSet {
  // Render the set in LaTeX, with common members in bold.
  private String formatSet(IntegerSet intSet, ArrayList common) {
    int[] set = intSet.getElements();
    // An empty set prints as \emptyset instead of empty braces.
    if (set.length == 0) {
      return "\\emptyset";
    }
    StringBuilder stringBuild = new StringBuilder();
    stringBuild.append("\\{ ");
    for (int i = 0; i < set.length; i++) {
      if (i != 0) {
        stringBuild.append(", ");
      }
      // set[i] is autoboxed, so contains compares the Integer values in common. For example, A =
      // {1, 5} with common [5] renders as \{ 1, \mathbf{5} \}.
      if (common.contains(set[i])) {
        stringBuild.append("\\mathbf{");
        stringBuild.append(set[i]);
        stringBuild.append("}");
      } else {
        stringBuild.append(set[i]);
      }
    }
    stringBuild.append(" \\}");
    return stringBuild.toString();
  }

  public String formatSolution(Problem problem) {
    SetOperationsInstance setPair = (SetOperationsInstance) Preconditions.checkNotNull(problem);
    // Computed once and passed to both formatSet calls, so elements shared by A and B are bolded
    // in each.
    ArrayList common = setPair.getCommonElements();
    // Formatting both sets.
    String explain = "A = ";
    explain += formatSet(setPair.getFirstSet(), common);
    explain += " \\\\ ";
    explain += "B = ";
    explain += formatSet(setPair.getSecondSet(), common);
    return explain;
  }

  public String formatProblem(Problem problem) {
    SetOperationsInstance setPair = (SetOperationsInstance) Preconditions.checkNotNull(problem);
    // Formatting both sets.
    String explain = "A = ";
    explain += setPair.getFirstSet().toLatex();
    explain += " \\\\ ";
    explain += "B = ";
    explain += setPair.getSecondSet().toLatex();
    explain += " \\\\ ";
    explain += "A ";
    explain += setPair.getOperation().getLatexSymbol();
    explain += " B = ?";
    return explain;
  }

  public String formatAnswer(Problem problem) {
    SetOperationsInstance setPair = (SetOperationsInstance) Preconditions.checkNotNull(problem);
    String result = "A ";
    result += setPair.getOperation().getLatexSymbol();
    result += " B = ";
    // The result set is computed at render time. The instance stores only the operands and the
    // operation.
    result +=
        setPair
            .getOperation()
            .apply(setPair.getFirstSet(), setPair.getSecondSet())
            .toLatex();
    return result;
  }
}
