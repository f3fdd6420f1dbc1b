/*
 * Holds one size of at least 2 and reports its permutation count. The task text gets the size, the
 * solution writes size! as the product from 1 through size together with its value, and the result
 * shows that value alone.
 */
package combinatorics;

import app.article.Article;
import com.google.common.base.Preconditions;
import latex.Latex;
import app.util.NumberTheory;

public abstract class PermutationsBase extends CombinatoricsProblem {
  protected final int size;

  public PermutationsBase(final int size) {
    Preconditions.checkArgument(size >= 2);

    this.size = size;
  }

  @Override
  public Article getSolution() {
    final Article.ArticleBuilder builder = new Article.ArticleBuilder();

    builder.addTextId("solution_combinatorics_calculate_permutations");
    // For size 4 the product part is 1 \cdot 2 \cdot 3 \cdot 4 and the value is 24.
    builder.addText(Latex.factorial(size) + " = " + this.productFormula(size, 0)
        + " = " + NumberTheory.factorial(size));

    return builder.build();
  }

  public int getSize() {
    return size;
  }

  @Override
  public Article getOrder() {
    final Article.ArticleBuilder builder = new Article.ArticleBuilder();

    builder.addTextId(this.orderKey(), size);

    return builder.build();
  }

  @Override
  public Article getResult() {
    final Article.ArticleBuilder builder = new Article.ArticleBuilder();

    builder.addText(NumberTheory.factorial(size) + "");

    return builder.build();
  }

  protected abstract String orderKey();

}
