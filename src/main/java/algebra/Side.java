package algebra;

import com.miderix.mathgen.R;

/**
 * A model for the direction or side of a set of values or characteristics in
 * code.
 *
 */
public enum Side {
	LEFT, RIGHT;

	/**
	 * Maps each side to its Android string resource id for the input label.
	 */
	public int labelResource() {
		return this == LEFT ? R.string.input_left : R.string.input_right;
	}
}
