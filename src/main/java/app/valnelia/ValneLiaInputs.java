/*
 * Connects the limit-of-a-sequence exercise to a single rational-function input. createProblem
 * reads the entered sequence into a ValneLiaInstance, and setProblem does the reverse, writing an
 * instance's getBounds value back into that same input.
 */
package app.valnelia;

import com.google.common.base.Preconditions;

import algebra.RationalFunction;

import app.article.ExerciseGenerator;
import app.article.Problem;

import app.exercise.input.RationalFunctionInput;

import java.util.ArrayList;
import java.util.List;

/**
 * Inputs for calculating a limit of an infinite sequence.
 *
 */
public class ValneLiaInputs implements ExerciseGenerator {
	final RationalFunctionInput sequenceInput = new RationalFunctionInput(
			"input_limit_of_a_sequence_sequence");

	@Override
	public Problem createProblem() {
		// The cast assumes the input yields a RationalFunction; any other value type fails here
		// with a ClassCastException.
		RationalFunction sequence = (RationalFunction) sequenceInput.getValue();
		return new ValneLiaInstance(sequence);
	}

	@Override
	public List getInputs() {
		List inputs = new ArrayList<>();
		inputs.add(sequenceInput);
		return inputs;
	}

	@Override
	public void setProblem(Problem instance) {
		ValneLiaInstance valneLiaInstance = (ValneLiaInstance) Preconditions
				.checkNotNull(instance);
		sequenceInput.setValue(valneLiaInstance.getBounds());
	}
}
