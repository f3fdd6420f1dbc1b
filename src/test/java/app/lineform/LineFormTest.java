package app.lineform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import algebra.LinearFunction;
import algebra.SlopeInterceptForm;

import app.article.ExerciseUtils;
import app.exercise.input.EnumInput;
import app.exercise.input.GeneralFormOfLinearFunctionInput;

import math.expression.FractionExpression;
import math.expression.NegateExpression;

import java.util.List;

import org.junit.Test;

/** Conversions between y = ax + b and Ax + By + C = 0, and the input model that builds them. */
public class LineFormTest {

    @Test
    public void fractionsAreClearedWithTheCommonDenominator() {
        // y = -1/2 x + 2/3 times 6: the terms of -(-1/2)x + y - 2/3 = 0 become 6/2 x, 6y and -12/3.
        var problem = new SlopeInterceptToGeneral(new SlopeInterceptForm(
                new NegateExpression(new FractionExpression(1, 2)), new FractionExpression(2, 3)));
        assertEquals(LineFormMode.CALCULATE_GENERAL_FORM_FRACTIONS, problem.getMode());
        // 6/2 = 3, 6 and −12/3 = −4, so 3x + 6y − 4 = 0.
        assertEquals(new LinearFunction(3, 6, -4), problem.getGeneralForm());
        String solution = ExerciseUtils.rendererFor(problem.getExercise()).formatSolution(problem);
        // The solution shows the unreduced fractions before they are cancelled.
        assertTrue(solution, solution.contains("\\cdot 6"));
        assertTrue(solution, solution.contains("\\frac{6}{2}x + 6y"));
        assertTrue(solution, solution.contains("\\frac{-12}{3}"));
    }

    @Test
    public void inputModelBuildsTheProblemOfTheChosenMode() {
        var hints = new LineFormHints();
        // 3x + 2y − 4 = 0, that is y = −3/2 x + 2.
        hints.setProblem(new GeneralToSlopeIntercept(new LinearFunction(3, 2, -4)));
        List<?> inputs = hints.getInputs();
        // In this mode only the mode and the general form are asked for.
        assertEquals(2, inputs.size());
        assertEquals(LineFormMode.CALCULATE_SLOPE_INTERCEPT, ((EnumInput) inputs.get(0)).getValue());
        ((GeneralFormOfLinearFunctionInput) inputs.get(1)).setValue(new LinearFunction(1, -2, 6));
        var problem = (GeneralToSlopeIntercept) hints.createProblem();
        // x - 2y + 6 = 0 gives y = 1/2 x + 3.
        assertEquals("y = \\frac{1}{2}x + 3", problem.getSlopeInterceptForm().toLatex());
        ((EnumInput) inputs.get(0)).setValue(LineFormMode.CALCULATE_GENERAL_FORM);
        // The inputs are read again because switching the mode changes the list, now three inputs.
        assertEquals(3, hints.getInputs().size());
        // The slope and intercept fields still hold the first problem's -3/2 and 2.
        assertEquals(new LinearFunction(3, 2, -4), ((LineFormBase) hints.createProblem()).getGeneralForm());
    }
}
