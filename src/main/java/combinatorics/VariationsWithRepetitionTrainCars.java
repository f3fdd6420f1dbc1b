/*
 * Train-car variant: cars become the positions and item types the choices, so 4 cars with 3 types
 * count 3^4 = 81.
 */
package combinatorics;

/**
 * Train cars containing k distinct item types with repetition allowed.
 */
public class VariationsWithRepetitionTrainCars extends VariationsWithRepetition {
    public VariationsWithRepetitionTrainCars(int cars, int itemTypes) {
        super(cars, itemTypes);
    }

    @Override
    public CombinatoricsVariant getNumerator() {
        return CombinatoricsVariant.VARIATIONS_WITH_REPETITION_TRAIN_CARS;
    }

    @Override
    protected String getKey() {
        // The base class passes cars, then item types, with this key when it builds the task text.
        return "order_combinatorics_calculate_variations_with_repetition_train_cars";
    }
}
