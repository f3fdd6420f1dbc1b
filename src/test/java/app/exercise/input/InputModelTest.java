/*
 * Drives four topic input models the way a screen would: find an input by key among getInputs, set
 * its value, then call createProblem and check the problem. For values the topic must refuse, it
 * expects IllegalArgumentException. The helpers input, set and assertRefused carry this pattern.
 * Each test, after a success, changes one value on the same model to show the refusal.
 */
package app.exercise.input;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import algebra.IntegerSet;
import algebra.Polynomial;
import algebra.RationalFunction;
import app.article.ExerciseGenerator;
import app.math.binomial.BinomialSpec;
import app.math.binomial.BinomialTask;
import app.math.binomial.BinomialVariant;
import app.valnelia.ValneLiaInputs;
import app.valnelia.ValneLiaInstance;
import app.zalveno.ZalveNoExercise;
import app.zalveno.ZalveNoInputs;
import algebra.Infinity;
import java.util.List;
import mode.ModeInput;
import mode.ModeProblem;
import org.junit.Test;

/** Input models of topics build their problem from the values set on their elements. */
public class InputModelTest {

    /**
     * Linear search by key. A missing key fails the test with an AssertionError that names the
     * key, instead of returning null.
     */
    private static Input<?> input(ExerciseGenerator model, String key) {
        for (Object o : (List<?>) model.getInputs()) {
            if (((Input<?>) o).getKey().equals(key)) {
                return (Input<?>) o;
            }
        }
        throw new AssertionError("no input " + key);
    }

    /**
     * The cast is unchecked, so the compiler does not match the value's type to the input's type.
     */
    @SuppressWarnings("unchecked")
    private static <T> void set(ExerciseGenerator model, String key, T value) {
        ((Input<T>) input(model, key)).setValue(value);
    }

    /**
     * fail throws an AssertionError, which this catch does not take, so the test fails when
     * createProblem returns normally. Exceptions other than IllegalArgumentException also escape.
     */
    private static void assertRefused(ExerciseGenerator model, String why) {
        try {
            model.createProblem();
            fail(why);
        } catch (IllegalArgumentException expected) {
        }
    }

    /**
     * setProblem first fills the inputs from a CalculateValueTask for C(2, 1); only then is the
     * variant changed, so the inputs not set by a test keep that problem's values.
     */
    private static BinomialSpec binomial(BinomialVariant variant) {
        BinomialSpec model = new BinomialSpec();
        model.setProblem(new app.math.binomial.CalculateValueTask(new algebra.Binomial(2, 1)));
        set(model, "input_binomial_coefficient_variant", variant);
        return model;
    }

    @Test
    public void enumAndIntegerInputsChooseTheBinomialTaskAndItsNumbers() {
        BinomialSpec model = binomial(BinomialVariant.CALCULATE_VALUE);
        set(model, "input_binomial_coefficient_n", 5);
        set(model, "input_binomial_coefficient_k", 2);
        BinomialTask task = (BinomialTask) model.createProblem();
        assertEquals(BinomialVariant.CALCULATE_VALUE, task.getVariant());
        // C(5, 2) = 5 * 4 / 2 = 10.
        assertEquals(10, task.getParameters().value());

        model = binomial(BinomialVariant.UNKNOWN_N);
        set(model, "input_binomial_coefficient_result", 10);
        task = (BinomialTask) model.createProblem();
        assertEquals(BinomialVariant.UNKNOWN_N, task.getVariant());
        // A result of 10 must give the upper number 5. A result of 11 is refused, since C(5, 2) =
        // 10 and C(6, 2) = 15 leave no n in between.
        assertEquals(5, task.getParameters().getUpper());

        set(model, "input_binomial_coefficient_result", 11);
        assertRefused(model, "a result that is no C(n, 2) must be refused");
    }

    @Test
    public void polynomialAndSignedIntegerInputsGiveTheDefiniteIntegral() {
        ZalveNoInputs model = new ZalveNoInputs();
        Polynomial polynomial = new Polynomial('x', new int[] {1, 0, 3});
        set(model, "input_definite_integral_polynomial", polynomial);
        set(model, "input_definite_integral_lower_limit", -2);
        set(model, "input_definite_integral_upper_limit", 3);
        ZalveNoExercise exercise = (ZalveNoExercise) model.createProblem();
        assertEquals(polynomial, exercise.getPolynomial());
        // The signed limit -2 is kept as entered, so this input is not limited to non-negative
        // values.
        assertEquals(-2, exercise.getLowerLimit());
        assertEquals(3, exercise.getUpperLimit());

        set(model, "input_definite_integral_lower_limit", 3);
        // The lower limit 3 now equals the upper limit, and equal limits count as not below, so
        // createProblem must refuse them.
        assertRefused(model, "a lower limit not below the upper one must be refused");
    }

    @Test
    public void listOfIntegersInputGivesTheModesOfTheEnteredData() {
        ModeInput model = new ModeInput();
        set(model, "input_mode_numbers", new IntegerSet(new int[] {4, 7, 7, 1, 4, 7}));
        // In 4, 7, 7, 1, 4, 7, the value 7 occurs three times and 4 twice, so 7 is the only mode.
        assertArrayEquals(new int[] {7}, ((ModeProblem) model.createProblem()).getModes());

        set(model, "input_mode_numbers", new IntegerSet(new int[0]));
        // An empty IntegerSet has no mode, and createProblem must refuse it.
        assertRefused(model, "an empty data set must be refused");
    }

    @Test
    public void rationalFunctionInputGivesTheSequenceWhoseLimitIsAsked() {
        ValneLiaInputs model = new ValneLiaInputs();
        RationalFunction sequence = new RationalFunction(
                new Polynomial('n', new int[] {1, 0, 2}), new Polynomial('n', new int[] {3, 1}));
        set(model, "input_limit_of_a_sequence_sequence", sequence);
        ValneLiaInstance instance = (ValneLiaInstance) model.createProblem();
        // getBounds is expected to return the very sequence that was set, and this first sequence
        // has the limit positive infinity.
        assertEquals(sequence, instance.getBounds());
        assertEquals(Infinity.POSITIVE_INFINITY, instance.getLimit());

        set(model, "input_limit_of_a_sequence_sequence", new RationalFunction(
                new Polynomial('n', new int[] {0, 0, 0, 1}), new Polynomial('n', new int[] {3, 1})));
        // Only the numerator changes here, so that its degree and the denominator's differ by more
        // than one, which the model refuses.
        assertRefused(model, "degrees that differ by more than one must be refused");
    }
}
