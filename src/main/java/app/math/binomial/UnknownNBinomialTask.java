/*
 * Task asking for n in C(n, k) = target. Built from a Binomial, it stores that coefficient and its
 * value. Built from a target alone, it searches for an n with lower index 2 and fails if none
 * exists. The order article shows the coefficient with x in place of n, equal to the target.
 */
package app.math.binomial;

import algebra.Binomial;
import app.article.Article;
import com.google.common.base.Preconditions;
import latex.Latex;

public class UnknownNBinomialTask extends BinomialTask {

  private final int target;
  private Binomial parameters;

  public UnknownNBinomialTask(Binomial parameters) {
    this.parameters = Preconditions.checkNotNull(parameters);
    this.target = parameters.value();
  }

  public UnknownNBinomialTask(int target) {
    // findN sets parameters as a side effect, and a failed search throws IllegalArgumentException
    // before target is assigned.
    Preconditions.checkArgument(findN(target));
    this.target = target;
  }

  // Walks the sums 1, 1 + 2, 1 + 2 + 3, ...; on a hit stores (n, 2) as the parameters
  private boolean findN(int target) {
    // Valid targets run up to 124750, which is C(500,2), so the largest n found is 500. For
    // example, target 6 passes 1 and 3 and hits at n 4, storing (4, 2).
    if (target >= 1 && target <= 124750) {
      int increment = 1;
      int n = 2;
      while (increment <= target) {
        if (increment == target) {
          this.parameters = new Binomial(n, 2);
          return true;
        }
        increment += n;
        n++;
      }
    }
    return false;
  }

  @Override
  public Binomial getParameters() {
    return parameters;
  }

  @Override
  public BinomialVariant getVariant() {
    return BinomialVariant.UNKNOWN_N;
  }


  @Override
  public Article getOrder() {
    app.article.Article.ArticleBuilder builder = new app.article.Article.ArticleBuilder();
    builder.addTextId("order_binomial_coefficient_unknown_n");
    String title = Latex.binomial("x", String.valueOf(getParameters().getLower())) + " = ";
    builder.addText(title + target);
    return builder.build();
  }

}
