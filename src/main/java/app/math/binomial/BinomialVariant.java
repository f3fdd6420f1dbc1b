/*
 * The two binomial task kinds. Each key is the lower-cased constant name after a fixed prefix, for
 * example "variant_binomial_coefficient_unknown_n".
 */
package app.math.binomial;

import app.article.Variant;

public enum  BinomialVariant implements Variant {

  CALCULATE_VALUE,
  UNKNOWN_N;

  @Override
  public String getKey() {
    return "variant_binomial_coefficient_" + name().toLowerCase();
  }
}
