/*
 * Links the three hint input fields to a ZalveNoExercise. createProblem reads the polynomial and
 * both limits and builds an exercise. setProblem writes an exercise's values back into the same
 * fields. getInputs exposes the fields in the order upper limit, lower limit, polynomial, which is
 * also the order setProblem fills them.
 */
package app.zalveno;

import com.google.common.base.Preconditions;

import app.article.ExerciseGenerator;
import app.article.Problem;

import app.exercise.input.PolynomialInput;

import app.exercise.input.ExponentInputParameter;

import algebra.Polynomial;

import java.util.ArrayList;
import java.util.List;

public class ZalveNoInputs implements ExerciseGenerator {

    private final PolynomialInput polynomialInput = new PolynomialInput("input_definite_integral_polynomial");
    private final ExponentInputParameter lowerLimitInput = new ExponentInputParameter("input_definite_integral_lower_limit");
    private final ExponentInputParameter upperLimitInput = new ExponentInputParameter("input_definite_integral_upper_limit");

    @Override
    public Problem createProblem() {
        Polynomial polynomial = (Polynomial) polynomialInput.getValue();
        // Both limits are read as ints and passed straight to the constructor.
        int upperLimit = (int) upperLimitInput.getValue();
        int lowerLimit = (int) lowerLimitInput.getValue();
        // The constructor rejects entered limits that are not strictly increasing; e.g. lower 3
        // with upper 1 throws IllegalArgumentException.
        return new ZalveNoExercise(polynomial, lowerLimit, upperLimit);
    }

    @Override
    public List getInputs() {
        // A fresh list is built on each call, holding the same three input objects every time.
        List inputs = new ArrayList<>();
        inputs.add(upperLimitInput);
        inputs.add(lowerLimitInput);
        inputs.add(polynomialInput);
        return inputs;
    }

    @Override
    public void setProblem(Problem exercise) {
        // Only a ZalveNoExercise is accepted; any other Problem fails the cast before the
        // null check runs.
        ZalveNoExercise integralExercise = Preconditions.checkNotNull((ZalveNoExercise) exercise);
        upperLimitInput.setValue(integralExercise.getUpperLimit());
        lowerLimitInput.setValue(integralExercise.getLowerLimit());
        polynomialInput.setValue(integralExercise.getPolynomial());
    }
}
