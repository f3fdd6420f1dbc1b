/*
 * A permutations variant that forwards size to PermutationsBase and contributes only its variant
 * constant and task text key.
 */
package combinatorics;

public class PermutationsSeatsAtTable extends PermutationsBase {
  public PermutationsSeatsAtTable(final int size) {
    super(size);
  }

  @Override
  public CombinatoricsVariant getNumerator() {
    return CombinatoricsVariant.PERMUTATIONS_SEATS_AT_TABLE;
  }

  @Override
  protected String orderKey() {
    return "order_combinatorics_calculate_permutations_seats_at_table";
  }
}
