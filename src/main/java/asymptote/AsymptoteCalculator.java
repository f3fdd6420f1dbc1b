/*
 * Builds a random rational function whose numerator degree is set against the denominator degree
 * by a DegreeRelation. Subclasses supply the variable through getVariable, and both generated
 * polynomials use it.
 */
package asymptote;

import generator.PolynomialGenerator;

import algebra.Polynomial;
import algebra.RationalFunction;

import app.article.IntRange;

public abstract class AsymptoteCalculator {

  /**
   * With minDegree 2, NOMINATOR_DEGREE_GREATER gives a degree-3 numerator over a degree-2
   * denominator, while DENOMINATOR_DEGREE_GREATER falls to default and gives degree 1.
   */
  protected RationalFunction degreeBounds(DegreeRelation relation, int minDegree) {
    int nominatorDegree = 0;
    switch (relation) {
      case NOMINATOR_DENOMINATOR_DEGREES_EQUAL:
        nominatorDegree = minDegree;
        break;
      case NOMINATOR_DEGREE_GREATER:
        nominatorDegree = minDegree + 1;
        break;
      default:
        nominatorDegree = minDegree - 1;
    }
    IntRange coefficientInterval = new IntRange(0, 9);
    Polynomial nominator =
        new PolynomialGenerator(getVariable(), nominatorDegree, coefficientInterval).generate();
    Polynomial denominator =
        new PolynomialGenerator(getVariable(), minDegree, coefficientInterval).generate();
    return new RationalFunction(nominator, denominator);
  }

  /**
   * Returns the variable used by the rational function.
   * @return The variable character.
   */
  protected abstract char getVariable();
}
