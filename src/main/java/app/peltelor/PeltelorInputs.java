package app.peltelor;

import com.google.common.base.Preconditions;

import app.article.ExerciseGenerator;
import app.article.Problem;

import algebra.Trinomial;

import app.exercise.input.BiquadraticTrinomialInput;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a peltelor exercise from one trinomial input holding A, B and C.
 */
public class PeltelorInputs implements ExerciseGenerator {

    private final BiquadraticTrinomialInput equationInput = new BiquadraticTrinomialInput("input_peltelor_equation_peltelor_trinomial");

    @Override
    public Problem createProblem() {
        Trinomial equation = (Trinomial) equationInput.getValue();
        // The coefficients are rebuilt over the variable t, matching the substitution shown in the
        // solution text.
        Trinomial quadratic = new Trinomial('t', equation.quadraticCoefficient(), equation.linearCoefficient(), equation.constantCoefficient());
        return new PeltelorSolution(quadratic);
    }

    @Override
    public List getInputs() {
        List inputs = new ArrayList<>();
        inputs.add(equationInput);
        return inputs;
    }

    @Override
    public void setProblem(Problem exercise) {
        // Accepts only a PeltelorSolution; it writes the t-trinomial back into the input.
        PeltelorSolution peltelor = Preconditions.checkNotNull((PeltelorSolution) exercise);
        equationInput.setValue(peltelor.getEquation());
    }
}
