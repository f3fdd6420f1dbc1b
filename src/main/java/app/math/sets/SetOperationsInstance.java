/*
 * Immutable set-operation problem holding sets A and B and one SetOperation. The constructor
 * requires each set to pass isDistinct. getSolution builds an article from the renderer's solution
 * and answer, with a tutorial text chosen by the operation placed between them. getCommonElements
 * supplies the elements that SetOperationsExplanation bolds.
 */
package app.math.sets;

import algebra.IntegerSet;
import algebra.SetOperation;

import app.article.Article;
import app.article.Article.ArticleBuilder;
import app.article.Exercise;
import app.article.Problem;
import app.article.ProblemFactory;

import com.google.common.base.Preconditions;

import app.intlist.IntLists;

import java.util.ArrayList;

public class SetOperationsInstance implements Problem {
  private final IntegerSet firstSet;
  private final IntegerSet secondSet;
  private final SetOperation operation;

  public SetOperationsInstance(
      IntegerSet firstSet,
      IntegerSet secondSet,
      SetOperation operation) {
    // isDistinct is called before the null checks, so a null set fails at this call before
    // checkNotNull runs.
    Preconditions.checkArgument(firstSet.isDistinct());
    Preconditions.checkArgument(secondSet.isDistinct());
    this.firstSet = (IntegerSet) Preconditions.checkNotNull(firstSet);
    this.secondSet = (IntegerSet) Preconditions.checkNotNull(secondSet);
    this.operation = (SetOperation) Preconditions.checkNotNull(operation);
  }

  public Exercise getExercise() {
    return new SetOperationsProblemType();
  }

  public Article getSolution() {
    // Both strings come from a freshly created SetOperationsExplanation, obtained through a new
    // problem type on each getExercise call.
    String explanation = getExercise().getRenderer().formatSolution(this);
    String answer = getExercise().getRenderer().formatAnswer(this);
    ArticleBuilder builder = new ArticleBuilder();
    builder.addTextId("solution_set_operations_text_1");
    builder.addText(explanation);
    // The article reads: intro text, both sets with shared elements bolded, the chosen operation's
    // definition text, then the answer.
    switch (operation) {
      case UNION:
        builder.addTextId("tutorial_set_operations_text_1");
        break;
      case INTERSECTION:
        builder.addTextId("tutorial_set_operations_text_2");
        break;
      case SUBTRACTION:
        builder.addTextId("tutorial_set_operations_text_3");
        break;
    }
    builder.addText(answer);
    return builder.build();
  }

  /**
   * Collects A's elements that contains2 finds in B, in A's order. It scans B once per element of
   * A.
   */
  public ArrayList getCommonElements() {
    ArrayList common = new ArrayList<>();
    for (int element : firstSet.getElements()) {
      if (IntLists.contains2(secondSet.getElements(), element)) {
        common.add(element);
      }
    }
    return common;
  }

  public IntegerSet getFirstSet() {
    return firstSet;
  }

  public IntegerSet getSecondSet() {
    return secondSet;
  }

  public SetOperation getOperation() {
    return operation;
  }

  public Article getOrder() {
    return ProblemFactory.createOrder(this);
  }

  public Article getResult() {
    return ProblemFactory.createResult(this);
  }
}
