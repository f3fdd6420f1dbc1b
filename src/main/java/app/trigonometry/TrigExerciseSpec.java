/*
 * Pairs the set of given functions to pick from with a quadrant range. equals and hashCode are
 * value-based, so two specs with the same contents compare equal and hash alike.
 */
package app.trigonometry;

import com.google.common.base.Preconditions;

import app.article.GeneratorSettings;
import app.article.IntRange;
import app.article.VariantArray;

public class TrigExerciseSpec implements GeneratorSettings {
	private final VariantArray angles;
	private final IntRange range;

	public TrigExerciseSpec(VariantArray angles, IntRange range) {
		Preconditions.checkNotNull(range);
		
		// Both ends of the range must be quadrants 1 to 4, since the generator passes the drawn
		// value on as the quadrant. The relative order of min and max is not checked here.
		Preconditions.checkArgument(range.getMin() >= 1 && range.getMin() <= 4);
		Preconditions.checkArgument(range.getMax() >= 1 && range.getMax() <= 4);
		
		this.range = range;
		this.angles = Preconditions.checkNotNull(angles);
	}

	public VariantArray angles() {
		return this.angles;
	}

	public IntRange range() {
		return this.range;
	}
	
	@Override
	public boolean equals(Object object) {
		if (object == null) 
			return false;
		if (!(object instanceof TrigExerciseSpec)) 
			return false;
		if (object == this) 
			return true;

		TrigExerciseSpec rhs = (TrigExerciseSpec) object;
		return rhs.angles.equals(angles) && rhs.range.equals(range);
	}

	@Override
	public int hashCode() {
		// Uses the usual 31-based combination of both field hashes, which matches equals comparing
		// both fields.
		return (31 + angles.hashCode()) * 31 + range.hashCode();
	}
}
