/*
 * Forms the shared base of law-of-sines problems. It wraps a solved triangle and calls side a with
 * angle α "first", and side b with angle β "second". The constructor checks that both angles are
 * in the allowed list and resolves them to CommonAngle values that the subclasses use for exact
 * sines. Each problem also creates its own LawOfSinesType, which getExercise returns.
 */
package app.geometry.lawofsines;

import app.article.Problem;

import algebra.CommonAngle;

import geometry.triangle.Triangle;

import math.expression.Expression;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base type for Law of Sines problem instances.
 *
 * The angles opposite the first and the second side must both be one of the allowed angles.
 */
public abstract class LawOfSinesProblem implements Problem {
    public static final AnglesCompanion Companion = new AnglesCompanion(null);
    /**
     * Lists the only angles, in degrees, that α and β may have: 30, 45, 60, 120 and 135.
     * getAllowedAngles returns this array itself.
     */
    private static final CommonAngle[] allowedAngles= {CommonAngle.DEGREES_30, CommonAngle.DEGREES_45, CommonAngle.DEGREES_60, CommonAngle.DEGREES_120, CommonAngle.DEGREES_135};
    private final Triangle triangle;
    private final CommonAngle firstAngle;
    private final CommonAngle secondAngle;
    private final LawOfSinesType problem;

    /**
     * Checks α and then β against the allowed angles. If either is missing, for example α = 90, it
     * throws IllegalArgumentException("Failed requirement.") before any field is set.
     */
    public LawOfSinesProblem(Triangle triangle) {
        Intrinsics.checkNotNullParameter(triangle, "triangle");
        this.triangle = triangle;
        boolean condition = false;
        for (CommonAngle allowedAngle : allowedAngles) {
            if (allowedAngle.getDegrees() == getFirstDegrees()) {
                condition = true;
                break;
            }
        }
        if (condition) {
            condition = false;
            for (CommonAngle allowedAngle : allowedAngles) {
                if (allowedAngle.getDegrees() == getSecondDegrees()) {
                    condition = true;
                    break;
                }
            }
            if (condition) {
                CommonAngle firstSideOpposingAngle = CommonAngle.fromDegrees(getFirstDegrees());
                Intrinsics.checkNotNullExpressionValue(firstSideOpposingAngle, "fromDegrees(...)");
                firstAngle = firstSideOpposingAngle;
                CommonAngle secondSideOpposingAngle = CommonAngle.fromDegrees(getSecondDegrees());
                Intrinsics.checkNotNullExpressionValue(secondSideOpposingAngle, "fromDegrees(...)");
                secondAngle = secondSideOpposingAngle;
                // A new exercise definition is built for every problem, along with all of its
                // parameter presets and its generator.
                problem = new LawOfSinesType();
                return;
            }
            throw new IllegalArgumentException("Failed requirement.");
        } else {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final Expression getFirstSide() {
        return triangle.getSideA();
    }

    public final CommonAngle getFirstAngle() {
        return firstAngle;
    }

    /**
     * The degrees come straight from the triangle. getFirstAngle holds the same angle as a
     * CommonAngle, checked against this value in the constructor.
     */
    public final int getFirstDegrees() {
        return triangle.getAngleAlpha();
    }

    public final Expression getSecondSide() {
        return triangle.getSideB();
    }

    public final CommonAngle getSecondAngle() {
        return secondAngle;
    }

    public final int getSecondDegrees() {
        return triangle.getAngleBeta();
    }

    @Override
    public LawOfSinesType getExercise() {
        return problem;
    }

    public final Triangle getTriangle() {
        return triangle;
    }

    /**
     * Lets callers tell subclasses apart without checking their types.
     */
    public abstract LawOfSinesVariant getVariant();

    public static final class AnglesCompanion {
        public AnglesCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private AnglesCompanion() {
        }

        public final CommonAngle[] getAllowedAngles() {
            return LawOfSinesProblem.getAllowedAngles();
        }
    }

    public static final CommonAngle[] getAllowedAngles() {
        return allowedAngles;
    }
}
