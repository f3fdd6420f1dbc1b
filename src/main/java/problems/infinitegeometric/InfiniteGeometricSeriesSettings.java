/*
 * Holds the integer range that the generator uses for fractions; settings compare equal when their
 * ranges are equal.
 */
package problems.infinitegeometric;

import com.google.common.base.Preconditions;

import app.article.GeneratorSettings;
import app.article.IntRange;

public class InfiniteGeometricSeriesSettings implements GeneratorSettings {
	private final IntRange ratio;


	public InfiniteGeometricSeriesSettings(IntRange ratio) {
		Preconditions.checkNotNull(ratio);
		// The minimum must exceed 1; every difficulty preset in InfiniteGeometricSeriesType starts
		// at 2 or more.
		Preconditions.checkArgument(ratio.getMin() > 1);

		this.ratio = ratio;
	}


	public IntRange getRatio() {
		return ratio;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof InfiniteGeometricSeriesSettings)) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		InfiniteGeometricSeriesSettings other = (InfiniteGeometricSeriesSettings) obj;
		return other.ratio.equals(ratio);
	}


	@Override
	public int hashCode() {
		// Hash derives only from the range, matching equals.
		return 31 + ratio.hashCode();
	}

}
