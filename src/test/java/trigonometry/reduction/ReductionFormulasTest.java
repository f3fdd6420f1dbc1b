package trigonometry.reduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import algebra.ExactValue;
import algebra.TrigFunction;
import math.expression.Constant;
import math.expression.FractionExpression;
import org.junit.Test;

/**
 * The reduction of an angle to turns, a right-angle multiple and an acute rest, the co-function
 * swap at 90 and 270 degrees, the quadrant sign, and the levels' flags as the generator reads them.
 */
public class ReductionFormulasTest {

    /**
     * negative is the sign in front of the reduced function. The value is that function's exact
     * value at the acute rest.
     */
    private static void assertReduced(ReductionFormulas problem, boolean negative, ExactValue value) {
        assertEquals(negative, problem.isNegative());
        assertEquals(value, problem.getFunction());
    }

    @Test
    public void anglesInDegreesReduceToTheAcuteRest() {
        // sin 150 = sin(90 + 60) = cos 60
        assertReduced(new DegreesReduction(TrigFunction.SINE, 150, false), false, ExactValue.VALUE_ONE_HALF);
        // cos 120 = cos(90 + 30) = -sin 30
        assertReduced(new DegreesReduction(TrigFunction.COSINE, 120, false), true, ExactValue.VALUE_ONE_HALF);
        // cot 330 = cot(270 + 60) = -tan 60
        assertReduced(new DegreesReduction(TrigFunction.COTANGENT, 330, false), true, ExactValue.VALUE_SQRT_OF_THREE);
        // tan 225 = tan(180 + 45) = tan 45, no swap at 180
        assertReduced(new DegreesReduction(TrigFunction.TANGENT, 225, false), false, ExactValue.VALUE_ONE);
    }

    @Test
    public void fullTurnsAreDroppedBeforeTheReduction() {
        // 480 = 360 + 90 + 30: one full turn, then a right-angle multiple of 90, then a rest of
        // 30.
        DegreesReduction problem = new DegreesReduction(TrigFunction.TANGENT, 480, false);
        assertEquals(1, problem.getTurns());
        assertEquals(90, problem.getQuadrant().getDegrees());
        assertEquals(30, problem.getRemainder().getDegrees());
        // tan 480 = tan 120 = -cot 30
        assertReduced(problem, true, ExactValue.VALUE_SQRT_OF_THREE);
    }

    @Test
    public void anglesInRadiansAreReducedFromTheirDegrees() {
        // cos 5/6 pi = cos 150 = -sin 60
        RadiansReduction problem = new RadiansReduction(TrigFunction.COSINE, new FractionExpression(5, 6), true);
        // 5/6 π = 5/6 · 180 = 150 degrees.
        assertEquals(150, problem.getDegrees());
        // cos 150 = cos(90 + 60) = -sin 60 = -√3/2.
        assertReduced(problem, true, ExactValue.VALUE_SQRT_OF_THREE_HALF);
    }

    @Test
    public void inputModelRebuildsTheProblem() {
        ReductionFormulasSettings inputs = new ReductionFormulasSettings();
        inputs.setProblem(new DegreesReduction(TrigFunction.COTANGENT, 330, false));
        ReductionFormulas rebuilt = (ReductionFormulas) inputs.createProblem();
        assertEquals(TrigFunction.COTANGENT, rebuilt.getAngle());
        assertEquals(330, rebuilt.getDegrees());
        assertReduced(rebuilt, true, ExactValue.VALUE_SQRT_OF_THREE);
    }

    @Test
    public void inputModelRebuildsAWholeRadianValueAsAWholeNumber() {
        // 2 pi goes into the radian input as the fraction 2/1, whose denominator 1 makes it trivial
        ReductionFormulasSettings inputs = new ReductionFormulasSettings();
        inputs.setProblem(new RadiansReduction(TrigFunction.SINE, new Constant(2), true));
        assertEquals(new Constant(2), ((ReductionFormulas) inputs.createProblem()).getHalfValue());
    }

    @Test
    public void levelsChooseDegreesOrRadiansAndFullTurns() {
        ExerciseType topic = new ExerciseType();
        ReductionFormulasGenerator generator = new ReductionFormulasGenerator();
        for (int i = 0; i < 50; i++) {
            ReductionFormulas easy = generator.generate(topic.getEasyVariants());
            assertTrue(easy instanceof DegreesReduction);
            // no full turn added: at most 360 + 60 degrees
            assertTrue(easy.getDegrees() <= 420);
            // Hard levels always add at least one full turn.
            assertTrue(generator.generate(topic.getHardVariants()).getTurns() >= 1);
        }
        // If the two sets were equal, the loop above would test the same level twice.
        assertFalse(topic.getEasyVariants().equals(topic.getHardVariants()));
    }
}
