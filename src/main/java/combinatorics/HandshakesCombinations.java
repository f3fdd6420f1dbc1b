/*
 * A combinations variant whose count is fixed at 2, so the answer is the number of pairs among
 * total.
 */
package combinatorics;

public class HandshakesCombinations extends CombinationsBase {
  public HandshakesCombinations(final int total) {
    super(2, total);
  }

  @Override
  public CombinatoricsVariant getNumerator() {
    return CombinatoricsVariant.COMBINATIONS_HANDSHAKES;
  }

  @Override
  protected String orderKey() {
    return "order_combinatorics_calculate_combinations_handshakes";
  }
}
