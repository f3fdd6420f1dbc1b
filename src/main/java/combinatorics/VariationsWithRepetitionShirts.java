package combinatorics;

/**
 * Shirts where everyone has one of the available colors and repetition is allowed.
 */
public class VariationsWithRepetitionShirts extends VariationsWithRepetition {
    /**
     * Students are the positions and colors are the choices, so the count is colors^students, with
     * at least two of each.
     */
    public VariationsWithRepetitionShirts(int students, int colors) {
        super(students, colors);
    }

    @Override
    public CombinatoricsVariant getNumerator() {
        return CombinatoricsVariant.VARIATIONS_WITH_REPETITION_SHIRTS;
    }

    @Override
    protected String getKey() {
        return "order_combinatorics_calculate_variations_with_repetition_shirts";
    }
}
