/*
 * Backs an editable form for these problems: a variant picker plus one or two integer inputs whose
 * label keys follow the chosen variant. getInputs decides which inputs are shown. createProblem
 * clamps the typed values into ranges the problem constructors accept and builds the problem, and
 * setProblem works the other way, writing a problem's variant and numbers back into the inputs.
 * The three inputs are fields, so their values persist between calls and are the only state the
 * methods share.
 */
package combinatorics;

import app.article.ExerciseGenerator;
import app.article.Problem;
import com.google.common.base.Preconditions;
import app.exercise.input.EnumInput;
import app.exercise.input.InputParameter;
import java.util.ArrayList;
import java.util.List;

public class CombinatoricsFormState implements ExerciseGenerator {
  private final EnumInput variantInput = new EnumInput(
      "input_combinatorics_variant",
      CombinatoricsVariant.values(),
      EnumInput.LabelStyle.NAME);
  /**
   * The label keys given here are replaced on each getInputs call by those of the selected
   * variant.
   */
  private final InputParameter firstValueInput =
      new InputParameter("input_combinatorics_combinations_coffee_blends_first_value");
  private final InputParameter secondValueInput =
      new InputParameter("input_combinatorics_combinations_coffee_blends_second_value");

  @Override
  public List getInputs() {
    final List parameters = new ArrayList<>();
    final CombinatoricsVariant variant = (CombinatoricsVariant) variantInput.getValue();

    parameters.add(variantInput);
    parameters.add(firstValueInput);

    // The second input is listed only for variants that take two numbers, yet its key is still
    // updated below so it matches the variant if a later call shows it.
    if (variant.hasSecondValue()) {
      parameters.add(secondValueInput);
    }

    firstValueInput.setKey(variant.getFirstValueKey());
    secondValueInput.setKey(variant.getSecondValueKey());

    return parameters;
  }

  @Override
  public Problem createProblem() {
    final CombinatoricsVariant variant = (CombinatoricsVariant) variantInput.getValue();
    // The first value is unboxed at once, while the second stays an Integer because the branches
    // that read it allow it to be null.
    final int firstValue = (Integer) firstValueInput.getValue();
    final Integer secondValue = (Integer) secondValueInput.getValue();
    final int normalizedFirst;
    final int normalizedSecond;

    switch (variant) {
      case PERMUTATIONS_QUEUE:
      case PERMUTATIONS_RACE:
      case PERMUTATIONS_SEATS_AT_TABLE:
      case PERMUTATIONS_BALLS:
      case PERMUTATIONS_SHIRTS:
      case COMBINATIONS_HANDSHAKES:
        // Permutations need at least two elements and handshakes at least two people (the first
        // value is their total), so the first value is raised to 2; the second value is not used.
        normalizedFirst = Math.max(firstValue, 2);
        normalizedSecond = normalizedFirst;
        break;
      case COMBINATIONS_EXAM:
      case COMBINATIONS_TEAM:
      case COMBINATIONS_COFFEE_BLENDS:
      case COMBINATIONS_PIZZA_TOPPINGS:
        // The first value is raised to at least 1. The total becomes the larger of the two values
        // and at least 2, so count <= total; for first 3 and second 2 both become 3.
        normalizedFirst = Math.max(firstValue, 1);
        normalizedSecond = Math.max(2, (secondValue != null) && (normalizedFirst < secondValue)
            ? secondValue
            : normalizedFirst);
        break;
      case VARIATIONS_WITH_REPETITION_TRAIN_CARS:
      case VARIATIONS_WITH_REPETITION_BALLS:
      case VARIATIONS_WITH_REPETITION_PIN_CODE:
      case VARIATIONS_WITH_REPETITION_DICE_ROLL:
      case VARIATIONS_WITH_REPETITION_SHIRTS:
        // Variations with repetition need both values at least 2; a missing or smaller second
        // value becomes 2, so first 1 and second null give 2 and 2.
        normalizedFirst = Math.max(firstValue, 2);
        normalizedSecond = (secondValue != null) && (secondValue >= 2) ? secondValue : 2;
        break;

      // The remaining variants are the variations without repetition: count is raised to 2 and the
      // total to at least count, so first 5 and second 3 give 5 and 5, keeping count <= total.
      default:
        normalizedFirst = Math.max(firstValue, 2);
        normalizedSecond = (secondValue != null) && (normalizedFirst < secondValue)
            ? secondValue
            : normalizedFirst;
        break;
    }

    return this.createProblem(variant, normalizedFirst, normalizedSecond);
  }

  /**
   * Fills the form from an existing problem: the variant goes to the picker and the numbers are
   * read through the base class that the variant's group uses, so each cast matches the classes
   * createProblem builds for that variant.
   */
  @Override
  public void setProblem(final Problem problem) {
    final CombinatoricsProblem combinatorics = (CombinatoricsProblem) Preconditions.checkNotNull(problem);
    final CombinatoricsVariant variant = combinatorics.getNumerator();
    final int first;
    final int second;

    this.variantInput.setValue(variant);
    switch (variant) {
      case PERMUTATIONS_QUEUE:
      case PERMUTATIONS_RACE:
      case PERMUTATIONS_SEATS_AT_TABLE:
      case PERMUTATIONS_BALLS:
      case PERMUTATIONS_SHIRTS:
        first = ((PermutationsBase) combinatorics).getSize();
        // Permutations copy size into both inputs; only the first is read back for them.
        second = first;
        break;
      case COMBINATIONS_EXAM:
      case COMBINATIONS_TEAM:
      case COMBINATIONS_COFFEE_BLENDS:
      case COMBINATIONS_PIZZA_TOPPINGS:
        final CombinationsBase combinations = (CombinationsBase) combinatorics;

        first = combinations.getCount();
        second = combinations.getTotal();
        break;
      // Handshakes fix count at 2, so only the total is written, into the first input where
      // createProblem reads it.
      case COMBINATIONS_HANDSHAKES:
        final CombinationsBase handshakes = (CombinationsBase) combinatorics;

        first = handshakes.getTotal();
        second = first;
        break;
      case VARIATIONS_WITH_REPETITION_TRAIN_CARS:
      case VARIATIONS_WITH_REPETITION_BALLS:
      case VARIATIONS_WITH_REPETITION_DICE_ROLL:
      case VARIATIONS_WITH_REPETITION_PIN_CODE:
      case VARIATIONS_WITH_REPETITION_SHIRTS:
        final VariationsWithRepetition variations = (VariationsWithRepetition) combinatorics;

        first = variations.getPositions();
        second = variations.isReducible();
        break;

      // All variations without repetition share VariationsWithoutRepetitionBase, so one cast
      // covers the five of them.
      default:
        final VariationsWithoutRepetitionBase base = (VariationsWithoutRepetitionBase) combinatorics;

        first = base.getCount();
        second = base.getTotal();
        break;
    }

    // Both inputs are always written, including the second when the variant hides it.
    this.firstValueInput.setValue(first);
    this.secondValueInput.setValue(second);
  }

  /**
   * Maps a variant and already normalized numbers to its class; single-value variants ignore
   * second, and VARIATIONS_WITHOUT_REPETITION_SHIRTS is the only constant handled by the default
   * branch.
   */
  private Problem createProblem(
      final CombinatoricsVariant variant,
      final int first,
      final int second) {
    switch (variant) {
      case PERMUTATIONS_BALLS:
        return new PermutationsBalls(first);
      case PERMUTATIONS_QUEUE:
        return new PermutationsQueue(first);
      case PERMUTATIONS_RACE:
        return new PermutationsRace(first);
      case PERMUTATIONS_SEATS_AT_TABLE:
        return new PermutationsSeatsAtTable(first);
      case PERMUTATIONS_SHIRTS:
        return new PermutationsShirts(first);
      case COMBINATIONS_COFFEE_BLENDS:
        return new CoffeeBlendsCombinations(first, second);
      case COMBINATIONS_EXAM:
        return new ExamCombinations(first, second);
      case COMBINATIONS_PIZZA_TOPPINGS:
        return new PizzaToppingsCombinations(first, second);
      case COMBINATIONS_HANDSHAKES:
        return new HandshakesCombinations(first);
      case COMBINATIONS_TEAM:
        return new TeamCombinations(first, second);
      case VARIATIONS_WITH_REPETITION_BALLS:
        return new VariationsWithRepetitionBalls(first, second);
      case VARIATIONS_WITH_REPETITION_DICE_ROLL:
        return new VariationsWithRepetitionDiceRoll(first);
      case VARIATIONS_WITH_REPETITION_PIN_CODE:
        return new VariationsWithRepetitionPinCode(first);
      case VARIATIONS_WITH_REPETITION_TRAIN_CARS:
        return new VariationsWithRepetitionTrainCars(first, second);
      case VARIATIONS_WITH_REPETITION_SHIRTS:
        return new VariationsWithRepetitionShirts(first, second);
      case VARIATIONS_WITHOUT_REPETITION_BALLS:
        return new VariationsWithoutRepetitionBalls(first, second);
      case VARIATIONS_WITHOUT_REPETITION_CHAIRS:
        return new VariationsWithoutRepetitionChairs(first, second);
      case VARIATIONS_WITHOUT_REPETITION_PIN_CODE:
        return new VariationsWithoutRepetitionPinCode(first);
      case VARIATIONS_WITHOUT_REPETITION_POSITIONS:
        return new VariationsWithoutRepetitionPositions(first, second);

      default:
        return new VariationsWithoutRepetitionShirts(first, second);
    }
  }

}
