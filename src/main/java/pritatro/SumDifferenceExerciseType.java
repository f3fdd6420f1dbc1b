/*
 * Drives the sum-and-difference exercise from two user inputs, a trigonometric function and an
 * angle. createProblem reads both, splits the angle into two common angles and picks the identity.
 * setProblem goes the other way, writing a problem's function and combined angle back into the
 * inputs so they match the problem.
 */
package pritatro;

import com.google.common.base.Preconditions;

import algebra.CommonAngle;
import algebra.TrigFunction;

import app.article.ExerciseGenerator;
import app.article.Problem;

import app.util.RandomUtils;

import app.exercise.input.FunctionInput;
import app.exercise.input.MultiChoiceInput;

import java.util.ArrayList;
import java.util.List;

public class SumDifferenceExerciseType implements ExerciseGenerator {

	private final FunctionInput trigFunctionInput;
	private final MultiChoiceInput angleInput;

	public SumDifferenceExerciseType() {
		trigFunctionInput = new FunctionInput("input_sum_and_difference_of_angles_identities_trigonometric_function");
		angleInput = new MultiChoiceInput("input_sum_and_difference_of_angles_identities_angle", CommonAngle.auxiliaryAcuteAngles());
	}

	private boolean isSpecialAngle(CommonAngle degrees) {
		// True for 75° and 105°, whose splits below add up to the angle; 15° is split into pairs
		// that differ by it.
		return degrees.equals(CommonAngle.DEGREES_75) ||
				degrees.equals(CommonAngle.DEGREES_105);
	}

	private CommonAngle[] splitAngle(CommonAngle value) {
		final CommonAngle a1;
		final CommonAngle a2;
		// Only 15°, 75° and 105° can be split; any other angle from the input throws
		// IllegalStateException. The order of each pair is chosen at random, e.g. 15° becomes 45°
		// and 30° or 60° and 45°.
		switch (value) {
			case DEGREES_15: {
				if (RandomUtils.randomBoolean()) {
					a1 = CommonAngle.DEGREES_45;
					a2 = CommonAngle.DEGREES_30;
				} else {
					a1 = CommonAngle.DEGREES_60;
					a2 = CommonAngle.DEGREES_45;
				}
				break;
			}
			case DEGREES_75: {
				if (RandomUtils.randomBoolean()) {
					a1 = CommonAngle.DEGREES_30;
					a2 = CommonAngle.DEGREES_45;
				} else {
					a1 = CommonAngle.DEGREES_45;
					a2 = CommonAngle.DEGREES_30;
				}
				break;
			}
			case DEGREES_105: {
				if (RandomUtils.randomBoolean()) {
					a1 = CommonAngle.DEGREES_45;
					a2 = CommonAngle.DEGREES_60;
				} else {
					a1 = CommonAngle.DEGREES_60;
					a2 = CommonAngle.DEGREES_45;
				}
				break;
			}
			default:
				throw new IllegalStateException();
		}
		return new CommonAngle[]{a1, a2};
	}

	@Override
	public Problem createProblem() {
		TrigFunction function = (TrigFunction) trigFunctionInput.getValue();
		CommonAngle value = (CommonAngle) angleInput.getValue();
		CommonAngle[] angles = splitAngle(value);

		return new SumDifferenceProblem(AngleIdentity.forFunction(function, isSpecialAngle(value)), angles[0], angles[1]);
	}

	@Override
	public List getInputs() {
		List list = new ArrayList<>();
		list.add(trigFunctionInput);
		list.add(angleInput);
		return list;
	}

	@Override
	public void setProblem(Problem problem) {
		SumDifferenceProblem sumProblem = (SumDifferenceProblem) Preconditions.checkNotNull(problem);
		trigFunctionInput.setValue(sumProblem.getType().function());
		// Relies on fromDegrees mapping the evaluated angle, e.g. 45 + 60 = 105, back to an angle
		// choice.
		angleInput.setValue(CommonAngle.fromDegrees(sumProblem.getCombinedValue()));
	}
}
