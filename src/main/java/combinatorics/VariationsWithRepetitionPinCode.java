package combinatorics;

/**
 * PIN codes of length N.
 * Each digit can be 0-9 (10 choices).
 * Reuses {@link VariationsWithRepetition} logic with a fixed choices parameter.
 */
public class VariationsWithRepetitionPinCode extends VariationsWithRepetition {
    /**
     * Any positions value passed in gives 10^positions codes, e.g. four digits give 10000.
     */
    public static final int PIN_CODE_CHOICES = 10;

    /**
     * The constructor still requires at least two digits.
     */
    public VariationsWithRepetitionPinCode(int positions) {
        super(positions, PIN_CODE_CHOICES);
    }

    @Override
    public CombinatoricsVariant getNumerator() {
        return CombinatoricsVariant.VARIATIONS_WITH_REPETITION_PIN_CODE;
    }

    @Override
    protected String getKey() {
        return "order_combinatorics_calculate_variations_with_repetition_pin_code";
    }
}
