/*
 * Holds the editable inputs of a difference-quotient problem: the polynomial, x0 and h. It builds
 * a TaltaRaProblem from them and fills them back from an existing problem.
 */
package taltara;

import com.google.common.base.Preconditions;

import algebra.Polynomial;

import app.article.ExerciseGenerator;
import app.article.Problem;

import app.exercise.input.PolynomialInput;

import app.exercise.input.ExponentInputParameter;

import java.util.ArrayList;
import java.util.List;

public class TaltaRaInputs implements ExerciseGenerator {
    private final PolynomialInput polynomialInput = new PolynomialInput("input_difference_quotient_polynomial");
    private final ExponentInputParameter pointInput = new ExponentInputParameter("input_difference_quotient_point");
    private final ExponentInputParameter argumentDifferenceInput = new ExponentInputParameter("input_difference_quotient_arguments_difference");

    public TaltaRaInputs() {
    }

    @Override
    public Problem createProblem() {
        Polynomial polynomial = (Polynomial) polynomialInput.getValue();
        // The values are unboxed from Integer, so an unset input would throw a
        // NullPointerException here.
        int point = (Integer) pointInput.getValue();
        int argumentDifference = (Integer) argumentDifferenceInput.getValue();
        // An h of 0 is rejected by the TaltaRaProblem constructor with an
        // IllegalArgumentException.
        return new TaltaRaProblem(polynomial, point, argumentDifference);
    }

    @Override
    public List getInputs() {
        List inputs = new ArrayList<>();
        // The inputs are listed as x0, h, polynomial, which is not the constructor's argument
        // order.
        inputs.add(pointInput);
        inputs.add(argumentDifferenceInput);
        inputs.add(polynomialInput);
        return inputs;
    }

    @Override
    public void setProblem(Problem problem) {
        TaltaRaProblem specificProblem = (TaltaRaProblem) Preconditions.checkNotNull(problem);
        pointInput.setValue(specificProblem.getPoint());
        argumentDifferenceInput.setValue(specificProblem.getArgumentDifference());
        polynomialInput.setValue(specificProblem.getPolynomial());
    }
}
