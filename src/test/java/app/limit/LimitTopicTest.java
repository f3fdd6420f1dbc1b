package app.limit;

import static org.junit.Assert.assertEquals;

import algebra.Infinity;
import algebra.Polynomial;
import algebra.RationalFunction;
import app.article.ExerciseSet;
import org.junit.Test;

/** The limit of a rational function at either infinity, as the limit topic answers it. */
public class LimitTopicTest {

    @Test
    public void aHigherNumeratorDegreeGivesTheInfinityOfTheLeadingTermsSign() {
        // (2x^2 + 1) / (x + 1) behaves as 2x: +infinity at +infinity, -infinity at -infinity.
        RationalFunction function = new RationalFunction(new Polynomial('x', new int[]{1, 0, 2}), new Polynomial('x', new int[]{1, 1}));
        ExerciseSet renderer = new LimitTopic().getRenderer();
        // Degree 2 over degree 1 with leading ratio 2 > 0 gives the sign of x: +∞ at +∞ and −∞ at
        // −∞.
        assertEquals("\\infty", renderer.formatAnswer(new LimitProblem(function, Infinity.POSITIVE_INFINITY)));
        assertEquals("-\\infty", renderer.formatAnswer(new LimitProblem(function, Infinity.NEGATIVE_INFINITY)));
    }
}
