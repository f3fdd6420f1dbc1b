/*
 * Binds a derivative problem to two input fields, a polynomial input for the function and an
 * integer input for the point. createProblem reads both values into a new DerivativeProblem,
 * setProblem writes a problem's values back, and getInputs lists the point input before the
 * function input.
 */
package math.derivative;

import algebra.Polynomial;
import app.article.ExerciseGenerator;
import app.article.Problem;
import com.google.common.base.Preconditions;
import app.exercise.input.ExponentInputParameter;
import app.exercise.input.PolynomialInput;

import java.util.ArrayList;
import java.util.List;

public class DerivativeInputs implements ExerciseGenerator {

    private final PolynomialInput functionInput = new PolynomialInput("input_derivative_definition_function");
    private final ExponentInputParameter pointInput = new ExponentInputParameter("input_derivative_definition_point");

    @Override
    public Problem createProblem() {
        Polynomial p = (Polynomial) functionInput.getValue();
        // Unboxing a null Integer here throws NullPointerException, and DerivativeProblem then
        // rejects a null or degree-0 polynomial.
        int point = (Integer) pointInput.getValue();
        return new DerivativeProblem(p, point);
    }

    @Override
    public List getInputs() {
        List inputs = new ArrayList();
        inputs.add(pointInput);
        inputs.add(functionInput);
        return inputs;
    }

    @Override
    public void setProblem(Problem problem) {
        DerivativeProblem p = (DerivativeProblem) Preconditions.checkNotNull(problem);
        pointInput.setValue(p.getPoint());
        functionInput.setValue(p.getFunction());
    }
}
