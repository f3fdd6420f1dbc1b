/*
 * A combinations variant that takes count and total unchanged and adds only its variant constant
 * and task text key.
 */
package combinatorics;

public class ExamCombinations extends CombinationsBase {
  public ExamCombinations(final int count, final int total) {
    super(count, total);
  }

  @Override
  public CombinatoricsVariant getNumerator() {
    return CombinatoricsVariant.COMBINATIONS_EXAM;
  }

  @Override
  protected String orderKey() {
    return "order_combinatorics_calculate_combinations_exam";
  }
}
