/*
 * How a generated numerator's degree compares with its denominator's.
 */
package asymptote;

public enum DegreeRelation {
  NOMINATOR_DENOMINATOR_DEGREES_EQUAL, NOMINATOR_DEGREE_GREATER, DENOMINATOR_DEGREE_GREATER
}
