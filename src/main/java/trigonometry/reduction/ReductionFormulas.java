/*
 * Base class for reduction-formula problems; it holds the trig function and a radians flag.
 * Subclasses supply the angle split into turns, a multiple of 90 and a remainder. This class
 * derives the combined values from those parts and chooses the co-function at quarter turns. It
 * delegates the order, solution and result articles to ProblemFactory.
 */
package trigonometry.reduction;

import com.google.common.base.Preconditions;

import algebra.CommonAngle;
import algebra.ExactValue;
import algebra.TrigFunction;

import app.article.Article;
import app.article.Exercise;
import app.article.Problem;
import app.article.ProblemFactory;

import math.expression.Expression;
import math.expression.Product;
import math.expression.Sum;

public abstract class ReductionFormulas implements Problem {
    private final boolean radians;
    private final TrigFunction angle;

    public ReductionFormulas(TrigFunction func, boolean radians) {
        // A null function throws NullPointerException from checkNotNull.
        this.angle = (TrigFunction) Preconditions.checkNotNull(func);
        this.radians = radians;
    }

    public static Expression sumAngles(CommonAngle a, CommonAngle b) {
        // Radian values here are coefficients of pi, so 90 and 30 degrees sum to 1/2 + 1/6 = 2/3.
        return new Sum(a.getRadians(), b.getRadians()).simplify();
    }

    protected ExactValue computeFunction() {
        // at 90 and 270 degrees the function turns into its co-function
        if (isQuarterTurn()) {
            // For example, with quadrant 90 and remainder 30 the value comes from the
            // complementary function at 30.
            return getAngle().complement().exactValue(getRemainder());
        }
        return getAngle().exactValue(getRemainder());
    }

    public abstract CommonAngle getRemainder();

    public abstract int getTurns();

    public abstract int getDegrees();

    public abstract ExactValue getFunction();

    public abstract ReductionVariant getVariant();

    public abstract boolean isNegative();

    public abstract boolean usesRadians();

    public abstract CommonAngle getQuadrant();

    @Override
    public Exercise getExercise() {
        return new ExerciseType();
    }

    @Override
    public Article getOrder() {
        return ProblemFactory.createOrder(this);
    }

    @Override
    public Article getSolution() {
        return ProblemFactory.createSolution(this);
    }

    @Override
    public Article getResult() {
        return ProblemFactory.createResult(this);
    }

    public Expression getHalfValue() {
        // The result adds two per full turn to the combined coefficient; for example 1 turn,
        // quadrant 90 and remainder 30 give 1/2 + 1/6 + 2 = 8/3, which is 480 degrees.
        return new Sum(getCombinedValue(), new Product(2, getTurns())).simplify();
    }

    public Expression getCombinedValue() {
        return sumAngles(getQuadrant(), getRemainder());
    }

    public int getDegreeSum() {
        // This sum leaves out the full turns, so 480 degrees gives 120.
        return getQuadrant().getDegrees() + getRemainder().getDegrees();
    }

    public boolean isQuarterTurn() {
        return getQuadrant().equals(CommonAngle.DEGREES_90)
                || getQuadrant().equals(CommonAngle.DEGREES_270);
    }

    public boolean isRadians() {
        // This is the constructor flag; it is separate from usesRadians, which the subclasses fix.
        return radians;
    }

    public TrigFunction getAngle() {
        return angle;
    }
}
