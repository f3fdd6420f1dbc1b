/*
 * Dice variant: each throw is a position with 6 choices, so 2 throws count 6^2 = 36.
 */
package combinatorics;

public class VariationsWithRepetitionDiceRoll extends VariationsWithRepetition {
    public VariationsWithRepetitionDiceRoll(int throwCount) {
        // A throw count under 2 is rejected by the base constructor.
        super(throwCount, 6);
    }

    @Override
    public CombinatoricsVariant getNumerator() {
        return CombinatoricsVariant.VARIATIONS_WITH_REPETITION_DICE_ROLL;
    }

    @Override
    protected String getKey() {
        return "order_combinatorics_calculate_variations_with_repetition_dice_roll";
    }
}
