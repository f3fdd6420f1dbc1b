/*
 * A combinations variant that keeps CombinationsBase's count and total as given, adding only its
 * variant constant and task text key.
 */
package combinatorics;

public class CoffeeBlendsCombinations extends CombinationsBase {
  public CoffeeBlendsCombinations(final int count, final int total) {
    super(count, total);
  }

  @Override
  public CombinatoricsVariant getNumerator() {
    return CombinatoricsVariant.COMBINATIONS_COFFEE_BLENDS;
  }

  @Override
  protected String orderKey() {
    return "order_combinatorics_calculate_combinations_coffee_blends";
  }
}
