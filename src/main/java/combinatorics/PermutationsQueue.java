/*
 * A permutations variant that only names its variant constant and task text key, passing size
 * straight to PermutationsBase.
 */
package combinatorics;

public class PermutationsQueue extends PermutationsBase {
  public PermutationsQueue(final int size) {
    super(size);
  }

  @Override
  public CombinatoricsVariant getNumerator() {
    return CombinatoricsVariant.PERMUTATIONS_QUEUE;
  }

  @Override
  protected String orderKey() {
    return "order_combinatorics_calculate_permutations_queue";
  }

}
