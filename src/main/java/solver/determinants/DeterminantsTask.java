/*
 * Plugs DeterminantsSolution into LinearSystemGenerator, so each generated system becomes a
 * problem solved with the determinants method.
 */
package solver.determinants;

import app.article.Problem;
import app.article.ProblemGenerator;

import algebra.LinearSystem;

import linearequation.LinearSystemGenerator;

public class DeterminantsTask extends LinearSystemGenerator implements ProblemGenerator {

    @Override
    protected Problem buildExercise(LinearSystem system) {
        return new DeterminantsSolution(system);
    }

}
