package app.valnelia;

import com.google.common.base.Preconditions;

import algebra.RationalFunction;

import app.article.GeneratorSettings;
import app.article.IntRange;
import app.article.Problem;
import app.article.ProblemGenerator;

import asymptote.AsymptoteCalculator;
import asymptote.DegreeRelation;
import asymptote.ProblemKey;

/**
 * Instance generator for calculating a limit of an infinite sequence.
 *
 */
public class ValneLiaGenerator extends AsymptoteCalculator
		implements ProblemGenerator {
	@Override
	public Problem generate(GeneratorSettings settings) {
		// The settings must be a problem key; a null one is rejected and other settings types fail
		// the cast.
		ProblemKey problem = (ProblemKey) java.util.Objects.requireNonNull(settings);
		DegreeRelation degrees = (DegreeRelation) problem.getProblem()
				.randomValue();
		IntRange complexity = problem.getRange();
		// The complexity is drawn from the range, so a range of 1 to 3 builds from 1, 2 or 3.
		RationalFunction sequence = degreeBounds(degrees, complexity.randomValue());
		return new ValneLiaInstance(sequence);
	}

	@Override
	protected char getVariable() {
		// Sequences are written in n rather than the inherited default variable, matching the n
		// used throughout the tutorial.
		return 'n';
	}
}
