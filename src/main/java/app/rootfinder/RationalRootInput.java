/*
 * Connects the input element to RationalRootSolver. createProblem builds a solver from the entered
 * polynomial, computing its roots at once, and applyProblem writes a solver's polynomial back into
 * the element.
 */
package app.rootfinder;

import com.google.common.base.Preconditions;

import app.article.Problem;

import app.equation.InputBase;

import algebra.Polynomial;

public class RationalRootInput extends InputBase {
    @Override
    public Problem createProblem() {
        Polynomial polynomial = (Polynomial)this.element.getValue();
        return new RationalRootSolver(polynomial);
    }

    @Override
    public void applyProblem(Problem problem) {
        // Any other Problem type fails this cast with a ClassCastException.
        RationalRootSolver exercise = (RationalRootSolver) Preconditions.checkNotNull(problem);
        this.element.setValue(exercise.getPolynomial());
    }

    @Override
    protected String getInputName() {
        return "input_rational_root_theorem";
    }
}
