/*
 * A variations-without-repetition variant passing count and total through; the form's
 * createProblem builds it in its default branch.
 */
package combinatorics;

public class VariationsWithoutRepetitionShirts extends VariationsWithoutRepetitionBase {
  public VariationsWithoutRepetitionShirts(final int count, final int total) {
    super(count, total);
  }

  @Override
  public CombinatoricsVariant getNumerator() {
    return CombinatoricsVariant.VARIATIONS_WITHOUT_REPETITION_SHIRTS;
  }

  @Override
  protected String orderKey() {
    return "order_combinatorics_calculate_variations_without_repetition_shirts";
  }
}
