/*
 * A combinations variant forwarding count and total to CombinationsBase, adding only its variant
 * constant and task key.
 */
package combinatorics;

public class TeamCombinations extends CombinationsBase {
  public TeamCombinations(final int count, final int total) {
    super(count, total);
  }

  @Override
  public CombinatoricsVariant getNumerator() {
    return CombinatoricsVariant.COMBINATIONS_TEAM;
  }

  @Override
  protected String orderKey() {
    return "order_combinatorics_calculate_combinations_team";
  }
}
