/*
 * A permutations variant adding only its variant constant and task text key; unlike its siblings,
 * its constructor is package-private.
 */
package combinatorics;

public class PermutationsBalls extends PermutationsBase {
  PermutationsBalls(final int size) {
    super(size);
  }

  @Override
  public CombinatoricsVariant getNumerator() {
    return CombinatoricsVariant.PERMUTATIONS_BALLS;
  }

  @Override
  protected String orderKey() {
    return "order_combinatorics_calculate_permutations_balls";
  }
}
