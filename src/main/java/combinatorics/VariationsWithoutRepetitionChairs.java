/*
 * Chair variant of the no-repetition base. It passes the selected and total chair counts through
 * unchanged and supplies its own variant constant and task text key.
 */
package combinatorics;

/**
 * Distinguishable chairs that may not repeat a specific chair.
 */
public class VariationsWithoutRepetitionChairs extends VariationsWithoutRepetitionBase {
    public VariationsWithoutRepetitionChairs(int selectedChairs, int totalChairs) {
        // Selected count goes first and total second, the same order the ball variant uses.
        super(selectedChairs, totalChairs);
    }

    @Override
    public CombinatoricsVariant getNumerator() {
        return CombinatoricsVariant.VARIATIONS_WITHOUT_REPETITION_CHAIRS;
    }

    @Override
    protected String orderKey() {
        return "order_combinatorics_calculate_variations_without_repetition_chairs";
    }
}
