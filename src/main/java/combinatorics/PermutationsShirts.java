/*
 * A permutations variant passing size through to PermutationsBase, with its own variant constant
 * and task text key.
 */
package combinatorics;

public class PermutationsShirts extends PermutationsBase {
  public PermutationsShirts(final int size) {
    super(size);
  }

  @Override
  public CombinatoricsVariant getNumerator() {
    return CombinatoricsVariant.PERMUTATIONS_SHIRTS;
  }

  @Override
  protected String orderKey() {
    return "order_combinatorics_calculate_permutations_shirts";
  }
}
