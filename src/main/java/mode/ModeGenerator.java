/*
 * Generates a random mode problem. It draws a data size from the second range and one or two mode
 * values, and repeats each mode value freq times. Filler values, each occurring fewer than freq
 * times, then fill the data up to that size before a shuffle.
 */
package mode;

import static com.google.common.base.Preconditions.checkNotNull;

import algebra.IntegerSet;

import app.article.GeneratorSettings;
import app.article.IntRange;
import app.article.Problem;
import app.article.ProblemGenerator;
import app.intlist.IntLists;
import app.util.RandomUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Produces {@link ModeProblem} instances.
 */
public class ModeGenerator implements ProblemGenerator {

  /**
   * The second value is redrawn until it differs, so two modes are always distinct.
   */
  private int[] randomDistinct(int len) {
    int[] nums = new int[len];
    nums[0] = randomValue();
    if (len == 2) {
      do {
        nums[1] = randomValue();
      } while (nums[0] == nums[1]);
    }
    return nums;
  }

  /**
   * Adds values not yet in the list, each repeated between 1 and maxCount - 1 times and never past
   * the remaining excess, so no filler value ties the modes; with maxCount 3 and excess 5, each
   * draw adds at most 2.
   */
  private void addRandomModes(List<Integer> list, int maxCount, int excess) {
    while (excess > 0) {
      int num;
      do {
        num = randomValue();
      } while (list.contains(num));

      int count = RandomUtils.randomInRange(1, Math.min(maxCount - 1, excess));
      for (int i = 0; i < count; i++) {
        list.add(num);
      }
      excess -= count;
    }
  }

  private int randomValue() {
    return RandomUtils.randomInRange(-10, 10);
  }

  private int pickCount(IntRange interval) {
    // The index is the mode count: one mode is nine times as likely as two, zero is never picked,
    // and counts outside the range drop out.
    int[] weights = {0, 9, 1};
    for (int i = 0; i <= 2; i++) {
      if (!interval.contains(i)) {
        weights[i] = 0;
      }
    }
    return RandomUtils.weightedIndex(weights);
  }

  @Override
  public Problem generate(GeneratorSettings parameter) {
    RangePair rangePair = (RangePair) checkNotNull(parameter);
    // The complete collection of numbers.
    List<Integer> data = new ArrayList<>();

    int len = rangePair.getSecond().randomValue();
    int[] uniqueValues = randomDistinct(pickCount(rangePair.getFirst()));
    // For len 7, freq is drawn between 2 and min(4, 3) = 3.
    int freq = RandomUtils.randomInRange(2, Math.min(4, len / 2));
    // Every mode value occurs freq times; the remaining values occur less often.
    for (int i : uniqueValues) {
      for (int j = 0; j < freq; j++) {
        data.add(i);
      }
    }
    addRandomModes(data, freq, len - uniqueValues.length * freq);
    Collections.shuffle(data, new Random());

    return new ModeProblem(new IntegerSet(IntLists.toIntArray(data)));
  }
}
