/*
 * A permutations variant that passes size to PermutationsBase unchanged and supplies its own
 * variant constant and task key.
 */
package combinatorics;

public class PermutationsRace extends PermutationsBase {
  public PermutationsRace(final int size) {
    super(size);
  }

  @Override
  public CombinatoricsVariant getNumerator() {
    return CombinatoricsVariant.PERMUTATIONS_RACE;
  }

  @Override
  protected String orderKey() {
    return "order_combinatorics_calculate_permutations_race";
  }
}
