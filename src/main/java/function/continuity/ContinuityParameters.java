/*
 * Maps a ContinuityInstance to four form inputs and back: the point, the side that owns the point,
 * and the left and right polynomials. createProblem reads them into a new instance, and setProblem
 * writes an instance's values into them, translating the boolean leftSided to and from Side.LEFT
 * and Side.RIGHT, so setting a problem and then creating one rebuilds the same settings.
 */
package function.continuity;

import com.google.common.base.Preconditions;

import app.exercise.input.ExponentInputParameter;

import algebra.Polynomial;
import algebra.Side;

import app.article.ExerciseGenerator;
import app.article.Problem;

import app.exercise.input.PolynomialInput;
import app.exercise.input.DirectionInput;

import java.util.ArrayList;
import java.util.List;

public class ContinuityParameters implements ExerciseGenerator {

	private final ExponentInputParameter point;
	private final PolynomialInput leftFunction;
	private final PolynomialInput rightFunction;
	private final DirectionInput leftSided;

	public ContinuityParameters() {
		point = new ExponentInputParameter("input_function_continuity_point_x0");
		leftFunction = new PolynomialInput("input_function_continuity_left_function");
		rightFunction = new PolynomialInput("input_function_continuity_right_function");
		leftSided = new DirectionInput("input_function_continuity_is_left_sided");
	}

	@Override
	public Problem createProblem() {
		// The cast unboxes to int, so the point input must hold a non-null Integer.
		int point = (Integer) this.point.getValue();
		Polynomial left = (Polynomial) leftFunction.getValue();
		Polynomial right = (Polynomial) rightFunction.getValue();
		// Any side value other than Side.LEFT yields a right-sided instance.
		boolean isLeftSided = leftSided.getValue() == Side.LEFT;

		return new ContinuityInstance(point, left, right, isLeftSided);
	}

	@Override
	public List getInputs() {
		// A new list is built per call, but it holds the same four input fields, so values written
		// by setProblem show up in them.
		List list = new ArrayList();
		list.add(point);
		list.add(leftSided);
		list.add(leftFunction);
		list.add(rightFunction);
		return list;
	}

	@Override
	public void setProblem(Problem problem) {
		ContinuityInstance obj = (ContinuityInstance) Preconditions.checkNotNull(problem);
		point.setValue(obj.getPoint());
		leftFunction.setValue(obj.getLeftFunction());
		rightFunction.setValue(obj.getRightFunction());

		// Converts the boolean back to a Side so that createProblem reads the same side again.
		if (obj.isLeftSided()) {
			leftSided.setValue(Side.LEFT);
		}
		else {
			leftSided.setValue(Side.RIGHT);
		}
	}
}
