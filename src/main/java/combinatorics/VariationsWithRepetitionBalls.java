/*
 * Ball variant: balls become the positions and colors the choices, so 3 balls in 4 colors count
 * 4^3 = 64.
 */
package combinatorics;

public class VariationsWithRepetitionBalls extends VariationsWithRepetition {
    public VariationsWithRepetitionBalls(int balls, int colors) {
        super(balls, colors);
    }

    @Override
    public CombinatoricsVariant getNumerator() {
        return CombinatoricsVariant.VARIATIONS_WITH_REPETITION_BALLS;
    }

    @Override
    protected String getKey() {
        return "order_combinatorics_calculate_variations_with_repetition_balls";
    }
}
