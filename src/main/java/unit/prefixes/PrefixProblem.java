/*
 * Holds one prefix conversion: a base unit, an original number and the prefixes to convert from
 * and to, all required non-null. The resulting number is derived on demand, and the exercise,
 * solution, order and result articles are built from this problem by other classes.
 */
package unit.prefixes;

import com.google.common.base.Preconditions;

import app.article.Article;
import app.article.Exercise;
import app.article.Problem;
import app.article.ProblemFactory;

import algebra.BaseUnit;
import algebra.SiPrefix;

import number.DecimalNumber;

public class PrefixProblem implements Problem {

  private final BaseUnit baseUnit;

  private final DecimalNumber originalNumber;

  private final SiPrefix originalPrefix;

  private final SiPrefix resultingPrefix;

  /**
   * A PrefixProblem has an original number and a base unit (e.g. gram) as well as the
   * original and the resulting prefix.
   */
  public PrefixProblem(final BaseUnit baseUnit, final DecimalNumber originalNumber,
                       final SiPrefix originalPrefix, final SiPrefix resultingPrefix) {
    this.baseUnit = Preconditions.checkNotNull(baseUnit);
    this.originalNumber = Preconditions.checkNotNull(originalNumber);
    this.originalPrefix = Preconditions.checkNotNull(originalPrefix);
    this.resultingPrefix = Preconditions.checkNotNull(resultingPrefix);
  }

  @Override
  public Exercise getExercise() {
    // Returns a new exercise type object on each call.
    return new PrefixProblemType();
  }

  @Override
  public Article getSolution() {
    return ProblemFactory.createSolution(this);
  }

  public DecimalNumber getOriginalNumber() {
    return this.originalNumber;
  }

  public SiPrefix getOriginalPrefix() {
    return this.originalPrefix;
  }

  /**
   * Returns the number of the resulting value with the adapted exponent.
   */
  public DecimalNumber getResultingNumber() {
    // The shift is the original exponent minus the resulting one, e.g. original exponent 3 and
    // resulting exponent -3 shift the number by 6 places; converting toward a larger exponent
    // gives a negative shift.
    final int resultingExponent = this.originalPrefix.getExponent()
                                  - this.resultingPrefix.getExponent();
    return this.originalNumber.shift(resultingExponent);
  }

  public SiPrefix getResultingPrefix() {
    return this.resultingPrefix;
  }

  public BaseUnit getBaseUnit() {
    return this.baseUnit;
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
