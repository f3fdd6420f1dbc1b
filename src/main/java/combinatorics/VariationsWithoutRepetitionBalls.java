package combinatorics;

/**
 * Distinguishable balls where a single ball may not be used twice.
 */
public class VariationsWithoutRepetitionBalls extends VariationsWithoutRepetitionBase {
    /**
     * The selected count comes first and the total second, the same order as the other constructor
     * arguments passed to the base class.
     */
    public VariationsWithoutRepetitionBalls(int selectedBalls, int totalBalls) {
        super(selectedBalls, totalBalls);
    }

    @Override
    public CombinatoricsVariant getNumerator() {
        return CombinatoricsVariant.VARIATIONS_WITHOUT_REPETITION_BALLS;
    }

    @Override
    protected String orderKey() {
        return "order_combinatorics_calculate_variations_without_repetition_balls";
    }
}
