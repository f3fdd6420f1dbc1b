package app.lineform;

import static com.google.common.base.Preconditions.checkNotNull;

import algebra.LinearFunction;
import algebra.SlopeInterceptForm;

import app.article.ExerciseGenerator;
import app.article.Problem;

import app.exercise.input.EnumInput;
import app.exercise.input.GeneralFormOfLinearFunctionInput;
import app.exercise.input.Input;
import app.exercise.input.SideInput;

import math.expression.Expression;

import java.util.ArrayList;
import java.util.List;

/**
 * Input fields of the line form exercise: the general form Ax + By + C = 0 to convert, or the
 * slope and intercept of y = ax + b; which one applies depends on the chosen mode.
 */
public final class LineFormHints implements ExerciseGenerator {

	/**
	 * The mode decides which fields createProblem reads: the general form, or the slope and
	 * intercept.
	 */
	private final EnumInput                        mode        = new EnumInput("input_slope_intercept_and_general_form_mode", LineFormMode.values());
	private final GeneralFormOfLinearFunctionInput generalForm = new GeneralFormOfLinearFunctionInput("input_slope_intercept_and_general_form_general_form");
	private final SideInput                        slope       = new SideInput("input_slope_intercept_and_general_form_slope");
	private final SideInput                        intercept   = new SideInput("input_slope_intercept_and_general_form_intercept");

	@Override
	public Problem createProblem() {
		// checkNotNull throws on an empty field, so this is called only once the mode's fields are
		// filled.
		if (mode.getValue() == LineFormMode.CALCULATE_SLOPE_INTERCEPT)
			return new GeneralToSlopeIntercept((LinearFunction) checkNotNull(generalForm.getValue()));
		// Both general form modes start from y = ax + b; the problem tells fractions from integers.
		return new SlopeInterceptToGeneral(new SlopeInterceptForm((Expression) checkNotNull(slope.getValue()),
		                                                          (Expression) checkNotNull(intercept.getValue())));
	}

	@Override
	public List<Input> getInputs() {
		List<Input> inputs = new ArrayList<>();
		inputs.add(mode);
		// The mode is always listed first; the fields after it depend on its value, so the inputs
		// must be fetched again after the mode changes.
		if (mode.getValue() == LineFormMode.CALCULATE_SLOPE_INTERCEPT) {
			inputs.add(generalForm);
		} else {
			inputs.add(slope);
			inputs.add(intercept);
		}
		return inputs;
	}

	@Override
	public void setProblem(Problem problem) {
		// Both forms are filled in, so switching the mode afterwards still shows the same line.
		var lineForm = (LineFormBase) checkNotNull(problem);
		mode.setValue(lineForm.getMode());
		generalForm.setValue(lineForm.getGeneralForm());
		slope.setValue(lineForm.getSlopeInterceptForm().getSlope());
		intercept.setValue(lineForm.getSlopeInterceptForm().getIntercept());
	}
}
