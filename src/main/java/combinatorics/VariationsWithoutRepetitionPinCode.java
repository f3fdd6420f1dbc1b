/*
 * A variations-without-repetition variant with total fixed at 10, so a count drawn from 2 to 9 by
 * the factory stays within it.
 */
package combinatorics;

public class VariationsWithoutRepetitionPinCode extends VariationsWithoutRepetitionBase {
  public VariationsWithoutRepetitionPinCode(final int count) {
    super(count, 10);
  }

  @Override
  public CombinatoricsVariant getNumerator() {
    return CombinatoricsVariant.VARIATIONS_WITHOUT_REPETITION_PIN_CODE;
  }

  @Override
  protected String orderKey() {
    return "order_combinatorics_calculate_variations_without_repetition_pin_code";
  }
}
