package arithmetic.mean;

import app.util.RandomUtils;

/** This generator generates random arrays of integers with given requirements. */
public class NumberArrayGenerator {

	/** Generates arrays with integers in order to generate number sets
		 * to calculate an arithmetic mean. */
	public int[] generate(ValueRanges ranges) {
		int size = ranges.getCountRange().randomValue();
		int number = ranges.getInitialRange().randomValue();

		// Negating the start makes negative means possible.
		if (RandomUtils.nextBoolean()) {
			number = -number;
		}

		int[] output = new int[size];

		for (int i = 0; i < output.length; i++) {
			output[i] = number;
		}

		// Moves 1 from one random element to another, keeping the sum unchanged.
		for (int swaps = 0; swaps < 100; swaps++) {
			int i = RandomUtils.randomIndex(output.length);
			int j = RandomUtils.randomIndex(output.length);

			// A move happens only if both new magnitudes stay in the element range; a move with i
			// == j changes nothing.
			if (ranges.getElementRange().contains(Math.abs(output[i] + 1))
					&& ranges.getElementRange().contains(Math.abs(output[j] - 1))) {
				output[i] ++;
				output[j] --;
			}
		}

		return output;
	}

}
