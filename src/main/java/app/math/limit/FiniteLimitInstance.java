package app.math.limit;

import algebra.LinearFactor;
import algebra.RationalFunction;

import app.article.Article;
import app.article.Exercise;
import app.article.Problem;
import app.article.ProblemFactory;

import com.google.common.base.Preconditions;

import division.PolynomialDivision;

/**
 * A limit at a point where numerator and denominator both vanish; the answer comes from the
 * reduced function.
 */
public class FiniteLimitInstance implements Problem {
  private final RationalFunction functionPair;
  private final int point;

  // The function with the linear factor for 'point' divided out of numerator and denominator.
  private final RationalFunction auxiliaryPair;

  /**
   * Throws unless both polynomials divide exactly by the factor for point and the reduced
   * denominator is nonzero there.
   */
  public FiniteLimitInstance(RationalFunction functionPair, int point) {
    Preconditions.checkNotNull(functionPair);
    this.functionPair = functionPair;
    this.point = point;
    // Must run before the pole check, which evaluates the reduced denominator.
    this.auxiliaryPair = buildLimitPair(functionPair, point);
    // Check that the function does not have a pole at this point.
    Preconditions.checkArgument(this.auxiliaryPair.getDenominator().evaluate(point) != 0);
  }

  // Divide numerator and denominator by the linear factor for 'point'; both divisions must be exact.
  private static RationalFunction buildLimitPair(RationalFunction functionPair, int point) {
    LinearFactor valueFactor = new LinearFactor(functionPair.getVariable(), point);
    PolynomialDivision numDiv =
        new PolynomialDivision(functionPair.getNumerator(), valueFactor);
    // A nonzero remainder means the numerator has no root at point, so the form is not 0/0.
    Preconditions.checkArgument(numDiv.remainder() == 0);
    PolynomialDivision denDiv =
        new PolynomialDivision(functionPair.getDenominator(), valueFactor);
    Preconditions.checkArgument(denDiv.remainder() == 0);
    return new RationalFunction(numDiv.quotient(), denDiv.quotient());
  }

  public Exercise getExercise() {
    return new FiniteLimitProblemType();
  }

  public Article getSolution() {
    return ProblemFactory.createSolution(this);
  }

  public int getPoint() {
    return point;
  }

  public RationalFunction getFunctionPair() {
    return functionPair;
  }

  public RationalFunction getAuxiliaryPair() {
    return auxiliaryPair;
  }

  public Article getOrder() {
    return ProblemFactory.createOrder(this);
  }

  public Article getResult() {
    return ProblemFactory.createResult(this);
  }
}
