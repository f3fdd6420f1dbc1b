/*
 * Names the two ways a grouping problem is built and explained.
 */
package factoring;

public enum GroupingMethod {
  GROUPING_BY_TWO_TERMS, TERM_SPLITTING;
}
