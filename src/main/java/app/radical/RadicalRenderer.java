/*
 * Turns a RadicalProblem into LaTeX: the question followed by " = ?", the simplified answer, and a
 * worked solution as an align chain.
 */
package app.radical;

import com.google.common.base.Preconditions;
import app.article.ExerciseSet;
import app.article.Problem;
import latex.AlignChainBuilder;

public class RadicalRenderer implements ExerciseSet {

  @Override
  public String formatSolution(Problem problem) {
    RadicalProblem radicalProblem = (RadicalProblem) Preconditions.checkNotNull(problem);
    AlignChainBuilder tex = new AlignChainBuilder();
    // Works on getCurrent, not getRoot, and stops at the first node that is a leaf, printing the
    // value after each simplifyStep.
    RadicalNode node = radicalProblem.getCurrent();

    tex.addLine(node.getValue().toLatex());
    while (!node.isLeaf()) {
      node = node.simplifyStep();
      tex.addLine(node.getValue().toLatex());
    }

    // A final simplify line is added only when the leaf's value is not already simplified, so the
    // chain ends without a repeated line.
    if (!node.getValue().isSimplified()) {
      tex.addLine(node.getValue().simplify().toLatex());
    }

    return tex.build();
  }

  @Override
  public String formatProblem(Problem problem) {
    return ((RadicalProblem) Preconditions.checkNotNull(problem)).getRoot().getValue().toLatex() + " = ?";
  }

  @Override
  public String formatAnswer(Problem problem) {
    return ((RadicalProblem) Preconditions.checkNotNull(problem)).getRoot().getExpression().getValue().simplify()
        .toLatex();
  }
}
