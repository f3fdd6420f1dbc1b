/*
 * A reduction problem whose angle is given as a multiple of pi, either as a Constant or as a
 * fraction of two Constants. setValue checks the shape, keeps the expression for getHalfValue and
 * converts it to degrees. It then splits the degrees into turns, a multiple of 90 and a remainder,
 * the same way as DegreesReduction.
 */
package trigonometry.reduction;

import com.google.common.base.Preconditions;

import algebra.CommonAngle;
import algebra.ExactValue;
import algebra.TrigFunction;

import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Product;

public class RadiansReduction extends ReductionFormulas {

    private int degrees;
    private Expression exactValue;
    private int turns;
    private CommonAngle remainder;
    private CommonAngle quadrant;
    private ExactValue function;

    public RadiansReduction(TrigFunction func, Expression inRadians, boolean radians) {
        super(func, radians);
        setValue(inRadians);
    }

    private int computeDegrees(Expression expression) {
        // Multiplying the pi coefficient by 180 gives degrees; for example 7/6 gives 210. A
        // product that does not simplify to a Constant throws ClassCastException.
        return ((Constant) new Product(expression, 180).simplify()).getValue();
    }

    private void setValue(Expression expression) {
        Preconditions.checkNotNull(expression);
        // A fraction is accepted only when both its numerator and denominator are Constants; any
        // other input must itself be a Constant, otherwise checkArgument throws.
        if (expression instanceof FractionExpression) {
            FractionExpression fraction = (FractionExpression) expression;
            Preconditions.checkArgument(fraction.getDenominator() instanceof Constant);
            Preconditions.checkArgument(fraction.getNumerator() instanceof Constant);
        } else {
            Preconditions.checkArgument(expression instanceof Constant);
        }
        this.exactValue = expression;
        int degrees = computeDegrees(expression);
        this.degrees = degrees;
        // For example, 210 degrees gives turns 0 and rest 210; the loop then gives q 180 and
        // remainder 30.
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
        // This must follow the quadrant and remainder assignments, because computeFunction reads
        // them.
        this.function = computeFunction();
    }

    @Override
    public Expression getHalfValue() {
        // This returns the expression as given, instead of rebuilding it from the parts as the
        // base class does.
        return this.exactValue;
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
        return true;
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
        return ReductionVariant.REDUCTION_FORMULAS_RADIANS;
    }
}
