/*
 * Holds a choose-count-of-total problem and checks on construction that 1 <= count <= total and
 * total >= 2. From that pair it renders three articles: the task text filled with count then
 * total, a step-by-step binomial solution, and the final value.
 */
package combinatorics;

import algebra.Binomial;
import app.article.Article;
import com.google.common.base.Preconditions;
import latex.AlignChainBuilder;

public abstract class CombinationsBase extends CombinatoricsProblem {
  private final int count;
  private final int total;

  public CombinationsBase(int count, int total) {
    Preconditions.checkArgument(count >= 1);
    Preconditions.checkArgument(total >= 2);
    Preconditions.checkArgument(count <= total);

    this.count = count;
    this.total = total;
  }

  /**
   * Shared heading for solution and result; total 5 and count 2 give C_{5}^{2}.
   */
  private String formulaLabel() {
    return "C_{" + total + "}^{" + count + "}";
  }

  @Override
  public Article getSolution() {
    final Article.ArticleBuilder builder = new Article.ArticleBuilder();
    final AlignChainBuilder align = new AlignChainBuilder();
    final Binomial binomial = new Binomial(total, count);

    builder.addTextId("solution_combinatorics_calculate_combinations");
    // The label is added before stepByStep receives the chain, so it is the chain's first line.
    align.addLine(this.formulaLabel());
    builder.addText(binomial.stepByStep(align) + "");

    return builder.build();
  }

  public int getTotal() {
    return total;
  }

  public int getCount() {
    return count;
  }

  @Override
  public Article getOrder() {
    final Article.ArticleBuilder builder = new Article.ArticleBuilder();

    builder.addTextId(this.orderKey(), count, total);

    return builder.build();
  }

  @Override
  public Article getResult() {
    final Article.ArticleBuilder builder = new Article.ArticleBuilder();
    final Binomial binomial = new Binomial(total, count);

    builder.addText(this.formulaLabel() + " = " + binomial.value());

    return builder.build();
  }

  protected abstract String orderKey();

}
