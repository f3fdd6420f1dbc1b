/*
 * Connects a user-entered list of integers to the arithmetic mean problem: createProblem reads the
 * single list input into a new ArithmeticMeanInstance, and setProblem copies an existing
 * instance's numbers back into that same input, so the two directions round-trip through one
 * field.
 */
package arithmetic.mean;

import com.google.common.base.Preconditions;

import algebra.IntegerSet;

import app.article.ExerciseGenerator;
import app.article.Problem;

import app.exercise.input.ListOfIntegersInput;

import java.util.ArrayList;
import java.util.List;

public class ArithmeticMeanParameters implements ExerciseGenerator {

	private final ListOfIntegersInput numbersInput;

	public ArithmeticMeanParameters() {
		numbersInput = new ListOfIntegersInput("input_arithmetic_mean_numbers");
	}

	@Override
	public Problem createProblem() {
		// The cast assumes the input yields an IntegerSet; a null or empty set is then rejected by
		// the ArithmeticMeanInstance constructor.
		IntegerSet numbers = (IntegerSet) numbersInput.getValue();
		return new ArithmeticMeanInstance(numbers);
	}

	@Override
	public List getInputs() {
		List list = new ArrayList();
		list.add(numbersInput);
		return list;
	}

	@Override
	public void setProblem(Problem problem) {
		ArithmeticMeanInstance obj = (ArithmeticMeanInstance) Preconditions.checkNotNull(problem);
		numbersInput.setValue(obj.getNumbers());
	}
}
