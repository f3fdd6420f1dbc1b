/*
 * Turns difficulty settings into a random problem. It picks one variant from the settings, draws
 * total from the settings' range, then a count from 2 up to total and a separate PIN length from 2
 * to 9. It passes to the chosen class only the values that class takes. All these draws happen
 * before the switch, whatever variant is picked.
 */
package combinatorics;

import app.article.GeneratorSettings;
import app.article.ProblemGenerator;
import com.google.common.base.Preconditions;
import app.util.RandomUtils;

public class CombinatoricsFactory implements ProblemGenerator {

  @Override
  public CombinatoricsProblem generate(final GeneratorSettings generatorSettings) {
    // The cast requires a CombinatoricsSettings; any other GeneratorSettings type throws
    // ClassCastException, and null fails the check first.
    final CombinatoricsSettings settings = (CombinatoricsSettings) Preconditions.checkNotNull(generatorSettings);
    final CombinatoricsVariant variant = (CombinatoricsVariant) settings.getVariants().randomValue();
    final int total = settings.getRange().randomValue();
    // Count is drawn after total so it can be bounded by it, which keeps count <= total as the
    // combination and variation constructors demand.
    final int count = RandomUtils.randomInRange(2, total);
    final int pinCodeCount = RandomUtils.randomInRange(2, 9);

    switch (variant) {
      case PERMUTATIONS_QUEUE:
        return new PermutationsQueue(total);
      case PERMUTATIONS_RACE:
        return new PermutationsRace(total);
      case PERMUTATIONS_SEATS_AT_TABLE:
        return new PermutationsSeatsAtTable(total);
      case PERMUTATIONS_BALLS:
        return new PermutationsBalls(total);
      case PERMUTATIONS_SHIRTS:
        return new PermutationsShirts(total);
      case COMBINATIONS_EXAM:
        return new ExamCombinations(count, total);
      case COMBINATIONS_HANDSHAKES:
        return new HandshakesCombinations(total);
      case COMBINATIONS_TEAM:
        return new TeamCombinations(count, total);
      case COMBINATIONS_COFFEE_BLENDS:
        return new CoffeeBlendsCombinations(count, total);
      case COMBINATIONS_PIZZA_TOPPINGS:
        return new PizzaToppingsCombinations(count, total);
      case VARIATIONS_WITH_REPETITION_DICE_ROLL:
        return new VariationsWithRepetitionDiceRoll(count);
      case VARIATIONS_WITH_REPETITION_SHIRTS:
        return new VariationsWithRepetitionShirts(count, total);
      case VARIATIONS_WITH_REPETITION_TRAIN_CARS:
        return new VariationsWithRepetitionTrainCars(count, total);
      case VARIATIONS_WITH_REPETITION_BALLS:
        return new VariationsWithRepetitionBalls(count, total);
      case VARIATIONS_WITH_REPETITION_PIN_CODE:
        return new VariationsWithRepetitionPinCode(pinCodeCount);
      case VARIATIONS_WITHOUT_REPETITION_CHAIRS:
        return new VariationsWithoutRepetitionChairs(count, total);
      case VARIATIONS_WITHOUT_REPETITION_SHIRTS:
        return new VariationsWithoutRepetitionShirts(count, total);
      case VARIATIONS_WITHOUT_REPETITION_BALLS:
        return new VariationsWithoutRepetitionBalls(count, total);
      case VARIATIONS_WITHOUT_REPETITION_PIN_CODE:
        return new VariationsWithoutRepetitionPinCode(pinCodeCount);

      // VARIATIONS_WITHOUT_REPETITION_POSITIONS is the one constant without its own case, so it
      // lands here.
      default:
        return new VariationsWithoutRepetitionPositions(count, total);
    }
  }

}
