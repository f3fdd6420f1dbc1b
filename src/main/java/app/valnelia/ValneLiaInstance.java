package app.valnelia;

import algebra.Infinity;
import algebra.RationalFunction;
import app.article.Exercise;
import app.article.Problem;
import asymptote.AsymptoteProblem;

/**
 * Exercise instance for calculating a limit of an infinite sequence.
 *
 */
public class ValneLiaInstance extends AsymptoteProblem implements Problem {
	/**
	 * Initializes new instance for the given sequence.
	 * 
	 * @param sequence
	 *            infinite sequence as a rational function
	 */
	public ValneLiaInstance(RationalFunction sequence) {
		// The limit point is fixed at positive infinity, so every instance of this type asks for
		// the limit as n grows without bound.
		super(sequence, Infinity.POSITIVE_INFINITY);
	}

	@Override
	public Exercise getExercise() {
		// A fresh problem type is returned on each call; it holds no state of its own.
		return new ValneLiaProblem();
	}
}
