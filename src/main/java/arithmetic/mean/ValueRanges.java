/*
 * Holds the three integer ranges that NumberArrayGenerator reads when building an arithmetic mean
 * array: how many elements, the start value shared by all elements, and the range their absolute
 * values must stay in. Instances are immutable and compared by value, so two presets with equal
 * ranges are equal and hash alike.
 */
package arithmetic.mean;

import com.google.common.base.Preconditions;

import app.article.GeneratorSettings;
import app.article.IntRange;

/** This class describes value ranges and is used to save the boundaries of an arithmetic mean
 * exercise before an exercise is created. */
public class ValueRanges implements GeneratorSettings {

	private final IntRange countRange;
	private final IntRange elementRange;
	private final IntRange initialRange;

	public ValueRanges(IntRange countRange, IntRange elementRange,
			IntRange initialRange) {
		// Null ranges are rejected here, which lets equals and hashCode dereference all three
		// fields without further checks.
		Preconditions.checkNotNull(countRange);
		Preconditions.checkNotNull(elementRange);
		Preconditions.checkNotNull(initialRange);

		this.countRange = countRange;
		this.elementRange = elementRange;
		this.initialRange = initialRange;
	}

	public IntRange getElementRange() {
		return elementRange;
	}

	public IntRange getInitialRange() {
		return initialRange;
	}

	public IntRange getCountRange() {
		return countRange;
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}

		// instanceof also admits subclasses; a null argument was already handled above.
		if (!(o instanceof ValueRanges)) {
			return false;
		}

		if (o == this) {
			return true;
		}

		ValueRanges other = (ValueRanges) o;

		return other.countRange.equals(countRange)
				&& other.elementRange.equals(elementRange)
				&& other.initialRange.equals(initialRange);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With field hashes a, b and c this gives 29791 + 961a + 31b + c, wrapping on int
		// overflow.
		result = prime * result + this.countRange.hashCode();
		result = prime * result + this.elementRange.hashCode();
		result = prime * result + this.initialRange.hashCode();
		return result;
	}
}
