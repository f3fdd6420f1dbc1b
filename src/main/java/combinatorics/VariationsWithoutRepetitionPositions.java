/*
 * A variations-without-repetition variant that passes count and total unchanged; it is the
 * factory's default case and a named case in the form.
 */
package combinatorics;

public class VariationsWithoutRepetitionPositions extends VariationsWithoutRepetitionBase {
  public VariationsWithoutRepetitionPositions(final int count, final int total) {
    super(count, total);
  }

  @Override
  public CombinatoricsVariant getNumerator() {
    return CombinatoricsVariant.VARIATIONS_WITHOUT_REPETITION_POSITIONS;
  }

  @Override
  protected String orderKey() {
    return "order_combinatorics_calculate_variations_without_repetition_positions";
  }
}
