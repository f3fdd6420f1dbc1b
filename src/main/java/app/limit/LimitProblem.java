/*
 * Pairs a rational function with the infinity its variable tends to, reuses the asymptote
 * problem's storage for both, and names the limit topic as its exercise.
 */
package app.limit;

import algebra.Infinity;
import algebra.RationalFunction;
import app.article.Exercise;
import app.article.Problem;
import asymptote.AsymptoteProblem;

public class LimitProblem extends AsymptoteProblem implements Problem {
    public LimitProblem(RationalFunction bounds, Infinity limit) {
        super(bounds, limit);
    }

    @Override
    public Exercise getExercise() {
        return new LimitTopic();
    }
}
