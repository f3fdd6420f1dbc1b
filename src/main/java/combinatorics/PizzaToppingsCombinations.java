/*
 * A combinations variant that keeps count and total as given and supplies its own variant constant
 * and task text key.
 */
package combinatorics;

public class PizzaToppingsCombinations extends CombinationsBase {
  public PizzaToppingsCombinations(final int count, final int total) {
    super(count, total);
  }

  @Override
  public CombinatoricsVariant getNumerator() {
    return CombinatoricsVariant.COMBINATIONS_PIZZA_TOPPINGS;
  }

  @Override
  protected String orderKey() {
    return "order_combinatorics_calculate_combinations_pizza_toppings";
  }
}
