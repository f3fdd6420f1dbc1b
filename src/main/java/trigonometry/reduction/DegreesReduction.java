/*
 * A reduction problem whose angle is given in whole degrees. initialize splits the angle into full
 * turns, a multiple of 90 and a remainder, then computes the exact function value from those
 * parts. Each getter returns a value stored at construction.
 */
package trigonometry.reduction;

import algebra.CommonAngle;
import algebra.ExactValue;
import algebra.TrigFunction;

public class DegreesReduction extends ReductionFormulas {

    private int degrees;
    private int turns;
    private CommonAngle remainder;
    private CommonAngle quadrant;
    private ExactValue function;

    public DegreesReduction(TrigFunction func, int degrees, boolean radians) {
        super(func, radians);
        initialize(degrees);
    }

    private void initialize(int degrees) {
        this.degrees = degrees;
        // For example, 500 degrees gives turns 1 and rest 140; the loop then gives q 90 and
        // remainder 50.
        this.turns = degrees / 360;
        int rest = degrees % 360;
        int q = 0;
        // split the angle within one turn into whole right angles and the rest
        while (rest >= 90) {
            rest -= 90;
            q += 90;
        }
        this.remainder = CommonAngle.fromDegrees(rest);
        this.quadrant = CommonAngle.fromDegrees(q);
        // computeFunction reads the remainder and quadrant through their getters, so it must run
        // after both fields are set.
        this.function = computeFunction();
    }

    @Override
    public CommonAngle getRemainder() {
        return remainder;
    }

    @Override
    public CommonAngle getQuadrant() {
        return quadrant;
    }

    @Override
    public boolean isNegative() {
        return getAngle().isNegativeAngle(degrees);
    }

    @Override
    public boolean usesRadians() {
        // This returns false whatever radians flag was passed; that flag is read separately
        // through isRadians.
        return false;
    }

    @Override
    public int getTurns() {
        return turns;
    }

    @Override
    public int getDegrees() {
        return degrees;
    }

    @Override
    public ExactValue getFunction() {
        return function;
    }

    @Override
    public ReductionVariant getVariant() {
        return ReductionVariant.REDUCTION_FORMULAS_DEGREES;
    }
}
