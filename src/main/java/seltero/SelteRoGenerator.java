package seltero;

import com.google.common.base.Preconditions;

import algebra.SelteRo;

import app.article.GeneratorSettings;
import app.article.ProblemGenerator;

import app.util.RandomUtils;

import digits.Digit;
import digits.DigitSequence;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the generation of repeating decimals.
 */
public class SelteRoGenerator implements ProblemGenerator {

    protected final int[] candidates = {100, 50, 20};
    protected final int maxLength = 9;

    /**
     * Generates a random repeating decimal according to supplied settings.
     * The number of repeating and non-repeating digits are controlled by the settings.
     * @param settings The settings for the generation.
     * @return A randomly generated repeating decimal.
     * @throws NullPointerException If {@code settings} is null.
     * @throws ClassCastException If {@code settings} is not an instance of {@link IndexPair}.
     */
    @Override
    public SelteRoSolution generate(GeneratorSettings settings) {
        IndexPair range = (IndexPair) Preconditions.checkNotNull(settings);
        int repeating, nonRepeating;
        // Redraws until integer digit, non-repeating and repeating digits fit into maxLength;
        // ranges whose minimums sum above 8 would loop forever.
        do {
            repeating = range.getSecond().randomValue();
            nonRepeating = range.getFirst().randomValue();
        } while (repeating + nonRepeating + 1 > maxLength);

        List<Digit> integer = new ArrayList<>();
        // The integer part is the index picked by weight from candidates, so it is always 0, 1 or
        // 2, with 0 most likely.
        int number = RandomUtils.weightedIndex(candidates);
        integer.add(new Digit(number));

        List<Digit> stable = new ArrayList<>();
        List<Digit> repeat = new ArrayList<>();
        do {
            stable.clear();
            repeat.clear();
            for (int i = 0; i < nonRepeating; i++) {
                int digit = RandomUtils.randomInRange(0, 9);
                stable.add(new Digit(digit));
            }
            // A single repeating digit is drawn from 1 to 8, keeping out 0 and 9, since a repetend
            // of 9 equals the next terminating decimal.
            if (repeating == 1) {
                int digit = RandomUtils.randomInRange(1, 8);
                repeat.add(new Digit(digit));
            } else {
                for (int i = 0; i < repeating; i++) {
                    int digit = RandomUtils.randomInRange(0, 9);
                    repeat.add(new Digit(digit));
                }
            }
        } while (!RepetendValidator.isValidRepetend(new DigitSequence(repeat))
                || new DigitSequence(stable).contains(new DigitSequence(repeat)));

        SelteRo problem = new SelteRo(new DigitSequence(integer), new DigitSequence(stable), new DigitSequence(repeat));
        return new SelteRoSolution(problem);
    }
}
