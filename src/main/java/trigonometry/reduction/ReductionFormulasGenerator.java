/*
 * Generates a random reduction problem from QuadrantFlags. It picks a function, an acute base
 * angle and a multiple of 90, then derives degrees as quadrant ± base, adding a full turn when the
 * tan/cot flags resolve true. It returns a RadiansReduction built from a pi expression or a
 * DegreesReduction built from the degree count.
 */
package trigonometry.reduction;

import com.google.common.base.Preconditions;

import algebra.CommonAngle;
import algebra.TrigFunction;

import app.article.GeneratorSettings;
import app.article.ProblemGenerator;

import app.util.RandomUtils;
import app.util.WeightedRandomBag;

import math.expression.Expression;
import math.expression.Product;
import math.expression.Sum;

public class ReductionFormulasGenerator implements ProblemGenerator {

    /**
     * Returns true when only bigFlag is set and false when only smallFlag is set; when both are
     * set the result is random.
     */
    private boolean resolveFlag(boolean bigFlag, boolean smallFlag) {
        if (bigFlag) {
            if (!smallFlag) {
                return true;
            }
        } else if (smallFlag) {
            return false;
        }
        return RandomUtils.nextBoolean();
    }

    @Override
    public ReductionFormulas generate(GeneratorSettings settings) {
        QuadrantFlags flags = (QuadrantFlags) Preconditions.checkNotNull(settings);
        TrigFunction func = (TrigFunction) WeightedRandomBag.pickRandom(TrigFunction.values());
        CommonAngle basicAngle = (CommonAngle) WeightedRandomBag.pickRandom(CommonAngle.mainAcuteAngles());
        CommonAngle quadrant = (CommonAngle) WeightedRandomBag.pickRandom(CommonAngle.rightAngleMultiples());
        // With quadrant 90 the radians flag is always false.
        boolean useRadians = !quadrant.equals(CommonAngle.DEGREES_90)
                && RandomUtils.nextBoolean();
        boolean degreeReduction = resolveFlag(flags.getCosFlag(), flags.getSinFlag());
        int degrees;
        if (useRadians) {
            // The radians flag makes the degrees a difference; for example 180 − 30 = 150.
            degrees = quadrant.getDegrees() - basicAngle.getDegrees();
        } else {
            degrees = quadrant.getDegrees() + basicAngle.getDegrees();
        }
        if (resolveFlag(flags.getCotFlag(), flags.getTanFlag())) {
            degrees += 360;
        }
        if (degreeReduction) {
            int turns = degrees / 360;
            Expression inRadians = ReductionFormulas.sumAngles(quadrant, basicAngle);
            // Each turn adds 2 to the pi coefficient; for example 1 turn with 90 + 30 gives 1/2 +
            // 1/6 + 2.
            Expression value = new Sum(inRadians, new Product(turns, 2)).simplify();
            return new RadiansReduction(func, value, useRadians);
        }
        return new DegreesReduction(func, degrees, useRadians);
    }
}
