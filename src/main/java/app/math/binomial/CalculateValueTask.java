/*
 * Task asking for the value of a given binomial coefficient. The constructor rejects null and any
 * upper index above 17, and the order article shows the coefficient followed by "= ?".
 */
package app.math.binomial;

import algebra.Binomial;
import app.article.Article;
import com.google.common.base.Preconditions;

public class CalculateValueTask extends BinomialTask {

  private final Binomial parameters;

  public CalculateValueTask(Binomial parameters) {
    Preconditions.checkNotNull(parameters);
    // The limit is checked here, so it holds on every creation path, generator and manual input
    // alike.
    Preconditions.checkArgument(parameters.getUpper() <= 17);
    this.parameters = parameters;
  }

  @Override
  public Binomial getParameters() {
    return parameters;
  }

  @Override
  public BinomialVariant getVariant() {
    return BinomialVariant.CALCULATE_VALUE;
  }

  @Override
  public Article getOrder() {
    app.article.Article.ArticleBuilder builder = new app.article.Article.ArticleBuilder();
    builder.addTextId("order_binomial_coefficient_calculate_value");
    builder.addText(getParameters().format() + " = ?");
    return builder.build();
  }

}
