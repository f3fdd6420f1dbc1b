/*
 * Holds what every trigonometry exercise shares: the triangle, the trigonometric function, the
 * angle in question, and each side wrapped as a SymbolExpression tagged with its vertex. The
 * constructor rejects any triangle whose gamma is not 90 degrees. Subclasses supply getType and
 * the article methods. Because the fields are private, they read this state only through the
 * getters.
 */
package trigonometry;

import algebra.CommonAngle;
import algebra.TrigFunction;
import app.article.Problem;
import geometry.triangle.Triangle;
import geometry.triangle.TriangleAngle;
import geometry.triangle.Vertex;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TrigonometricExercise implements Problem {
    public static final Companion companion = new Companion(null);
    private final TriangleAngle angle;
    /**
     * Shared by all instances and handed out as this same array by the companion; the angle and
     * side exercises check alpha against it.
     */
    private static final CommonAngle[] acuteAngles = CommonAngle.mainAcuteAngles();
    private final Triangle triangle;
    private final SymbolExpression sideA;
    private final SymbolExpression sideB;
    private final SymbolExpression sideC;
    private final TrigonometricTask explanation;
    private final TrigFunction trigonometricFunction;

    public abstract TrigonometricVariant getType();

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CommonAngle[] getAcuteAngles3() {
            return TrigonometricExercise.acuteAngles;
        }
    }

    public TrigonometricExercise(Triangle triangle, TrigFunction trigonometricFunction, TriangleAngle angle) {
        Intrinsics.checkNotNullParameter(triangle, "triangle");
        Intrinsics.checkNotNullParameter(trigonometricFunction, "trigonometricFunction");
        Intrinsics.checkNotNullParameter(angle, "angle");
        this.trigonometricFunction = trigonometricFunction;
        this.angle = angle;
        this.triangle = triangle;
        this.sideA = new SymbolExpression(triangle.getSideA(), Vertex.A);
        this.sideB = new SymbolExpression(triangle.getSideB(), Vertex.B);
        this.sideC = new SymbolExpression(triangle.getSideC(), Vertex.C);
        // Gamma must map to DEGREES_90; otherwise construction fails with
        // IllegalArgumentException.
        if (CommonAngle.fromDegrees(triangle.getAngleGamma()) != CommonAngle.DEGREES_90) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // A fresh TrigonometricTask per exercise, returned by getExercise.
        this.explanation = new TrigonometricTask();
    }

    public final SymbolExpression getSideA() {
        return this.sideA;
    }

    public final TriangleAngle getAngle() {
        return this.angle;
    }

    public final SymbolExpression getSideB() {
        return this.sideB;
    }

    public final SymbolExpression getSideC() {
        return this.sideC;
    }

    @Override // app.article.Problem
    public TrigonometricTask getExercise() {
        return this.explanation;
    }

    public final Triangle getTriangle() {
        return this.triangle;
    }

    public final TrigFunction getTrigonometricFunction() {
        return this.trigonometricFunction;
    }
}
