/*
 * Produces random peltelor problems. It keeps asking QuadraticGenerator for a trinomial in t,
 * bounded by the settings' range, until one passes the root-sign filter. The accepted trinomial is
 * then wrapped in a PeltelorSolution. The settings passed in must be PeltelorParameters.
 */
package app.peltelor;

import com.google.common.base.Preconditions;

import app.article.GeneratorSettings;
import app.article.IntRange;
import app.article.Problem;
import app.article.ProblemGenerator;

import algebra.Trinomial;

import math.expression.Constant;

import exercise.quadratic.QuadraticGenerator;

public class PeltelorGenerator implements ProblemGenerator {

    /**
     * Accepts or rejects a trinomial by the signs of its real roots. The roots are cast to
     * Constant, so they must be integer constants. Two positive roots need positiveAllowed, and a
     * pair with any negative root needs negativeAllowed. A pair such as 0 and 3, a lone root of 0,
     * or no real roots at all always passes.
     */
    private boolean isValidCoefficients(Trinomial equation, PeltelorParameters parameters) {
        int rootsCount = equation.countRealRoots();
        if (rootsCount == 2) {
            int root1 = ((Constant) equation.firstRoot()).getValue();
            int root2 = ((Constant) equation.secondRoot()).getValue();
            if (root1  > 0 && root2 > 0) {
                return parameters.isPositiveAllowed();
            } else if (root1 < 0 || root2 < 0) {
                return parameters.isNegativeAllowed();
			}
        }
        if (rootsCount == 1) {
            int root = ((Constant) equation.singleRoot()).getValue();
            if (root > 0) {
                return parameters.isPositiveAllowed();
            } else if (root < 0) {
                return parameters.isNegativeAllowed();
			}
        }
        return true;
    }

    @Override
    public Problem generate(GeneratorSettings renderingSettings) {
        // The cast runs before the null check, so settings of another type throw
        // ClassCastException, while null reaches checkNotNull and throws NullPointerException.
        PeltelorParameters parameters = Preconditions.checkNotNull((PeltelorParameters) renderingSettings);
        Trinomial quadratic;
        // Each rejected trinomial is thrown away and a fresh generator call is made, so the loop
        // ends only when isValidCoefficients returns true.
        do {
            quadratic = new QuadraticGenerator().generateWithConstraints('t',
                    new IntRange(0, 2), 1, parameters.getRange());
        } while (!isValidCoefficients(quadratic, parameters));
        return new PeltelorSolution(quadratic);
    }
}
