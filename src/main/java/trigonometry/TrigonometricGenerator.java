/*
 * Builds a random trigonometry problem: generate picks a variant from the settings, a random
 * function and a random angle, then builds one of three exercise types on a triangle from
 * buildTriangle. Function exercises start from two random legs solved around a right angle. Angle
 * and side exercises start from a random angle of getAcuteAngles3, derive sides b and c from a
 * random side a through that angle's exact cotangent and cosine values, and triple all sides when
 * a fraction is left. For side exercises pickFunction limits the function to ones whose ratio uses
 * the chosen side, so the side can appear in the formula.
 */
package trigonometry;

import algebra.CommonAngle;
import algebra.ExactValue;
import algebra.TrigFunction;

import app.article.GeneratorSettings;
import app.article.VariantSet;
import app.article.Problem;
import app.article.ProblemGenerator;
import app.util.RandomUtils;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import geometry.triangle.Triangle;
import geometry.triangle.TriangleAngle;
import geometry.triangle.TriangleSolver;
import geometry.triangle.Vertex;

import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Product;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

public final class TrigonometricGenerator implements ProblemGenerator {
    public static final Companion companion = new Companion(null);

    /**
     * Combines the expression with the exact value's expression and collapses the result.
     */
    private final Expression collapseAgainstAngle(Expression expression, ExactValue exactValue) {
        // Divides the expression by the exact value and collapses it; buildTriangle uses it to get
        // b = a / cot(angle) and c = a / cos(angle), so an angle whose cotangent is 1 gives b = a.
        Expression x = new FractionExpression(expression, exactValue.expression()).collapse();
        Intrinsics.checkNotNullExpressionValue(x, "collapse(...)");
        return x;
    }

    /**
     * Creates an angle exercise on a triangle built from a random angle of TrigonometricExercise.companion.getAcuteAngles3().
     */
    private final CalculateAngleExercise angleFormula(TrigFunction fn, TriangleAngle angleSymbol) {
        // The angle is drawn from TrigonometricExercise.companion.getAcuteAngles3(), not from all
        // CommonAngle values.
        CommonAngle angle = (CommonAngle) ArraysKt.random(TrigonometricExercise.companion.getAcuteAngles3(), Random.Default);
        // Each call draws a new angle and a new triangle, so two calls give unrelated exercises.
        return new CalculateAngleExercise(buildTriangle(angle), fn, angleSymbol);
    }

    private final CalculateFunctionExercise functionFormula(TrigFunction fn, TriangleAngle angleSymbol) {
        // DEGREES_90 sends buildTriangle into the solver branch, where both legs are random and
        // the angles follow from them.
        return new CalculateFunctionExercise(buildTriangle(CommonAngle.DEGREES_90), fn, angleSymbol);
    }

    /**
     * Creates a side exercise on a triangle built from a random angle.
     */
    private final CalculateSideExercise sideFormula(TrigFunction fn, TriangleAngle angleSymbol, Vertex sideSymbol) {
        CommonAngle angle = (CommonAngle) ArraysKt.random(TrigonometricExercise.companion.getAcuteAngles3(), Random.Default);
        return new CalculateSideExercise(buildTriangle(angle), fn, angleSymbol, sideSymbol);
    }

    /**
     * Create a random triangle side length
     */
    private final Constant createSideLength() {
        // The bounds 3 and 12 are passed to RandomUtils, so every fresh triangle starts from a
        // small whole-number side.
        int number = RandomUtils.randomInRange(3, 12);
        return new Constant(number);
    }

    /**
     * Create a random triangle; all sides are tripled when side b or c is still a FractionExpression.
     */
    private final Triangle buildTriangle(CommonAngle angle) {
        // Side a is always a random whole number; in the acute-angle branch b and c are derived
        // from it.
        Constant sideA = createSideLength();
        Triangle triangle;

        switch (angle) {
            case DEGREES_90: {
                Constant sideB = createSideLength();
                // Only the two legs and the right angle are given; the unknown values are passed
                // as null for the solver to work out.
                triangle = TriangleSolver.INSTANCE.solve(
                    sideA,
                    sideB,
                    null,
                    null,
                    null,
                    angle,
                    false
                );
                break;
            }

            default: {
                // Uses the exact trigonometric values of the angle, so b and c may come out as
                // fractions or other non-integer expressions.
                Expression sideB = collapseAgainstAngle(sideA, angle.cotangent());
                Expression sideC = collapseAgainstAngle(sideA, angle.cosine());
                triangle = new Triangle(sideA, sideB, sideC, null, 8, null);
                break;
            }
        }

        // A side left as a FractionExpression did not collapse to a plain value; scaling all
        // three sides by 3 keeps the ratios and so the angle, e.g. sides 4, x, y become 12, 3x,
        // 3y.
        if ((triangle.getSideB() instanceof FractionExpression) || (triangle.getSideC() instanceof FractionExpression)) {
            Expression e = triangle.getSideA();
            // Each side is multiplied by 3 and collapsed separately, so a side that was an integer
            // stays an integer, e.g. 4 becomes 12.
            Expression x = new Product(3, e).collapse();
            Intrinsics.checkNotNullExpressionValue(x, "collapse(...)");
            Expression h = triangle.getSideB();
            Expression x2 = new Product(3, h).collapse();
            Intrinsics.checkNotNullExpressionValue(x2, "collapse(...)");
            Expression j = triangle.getSideC();
            Expression x3 = new Product(3, j).collapse();
            Intrinsics.checkNotNullExpressionValue(x3, "collapse(...)");
            triangle = new Triangle(x, x2, x3, null, 8, null);
        }

        return triangle;
    }

    /**
     * From knowing an angle and a side symbol, figure which trig function must be used to have sides align with triangle's.
     */
    private final TrigFunction pickFunction(TriangleAngle angle, Vertex side) {
        // The choices match the fraction table of TrigonometricFunctionsFormula: each listed
        // function has the chosen side in its numerator or denominator. For side A with ALPHA,
        // cosine is left out because it is B/C.
        switch (side) {
            case A:
                if (angle == TriangleAngle.ALPHA) {
                    return (TrigFunction) CollectionsKt.random(CollectionsKt.listOf(
                        TrigFunction.SINE,
                        TrigFunction.TANGENT,
                        TrigFunction.COTANGENT
                    ), Random.Default);
                }

                // Any angle other than ALPHA is treated like BETA here, where side A appears in
                // cosine (A/C), tangent (B/A) and cotangent (A/B).
                return (TrigFunction) CollectionsKt.random(CollectionsKt.listOf(
                    TrigFunction.COSINE,
                    TrigFunction.TANGENT,
                    TrigFunction.COTANGENT
                ), Random.Default);

            case B:
                if (angle == TriangleAngle.ALPHA) {
                    // With ALPHA, side B appears in cosine (B/C), tangent (A/B) and cotangent
                    // (B/A), but not in sine (A/C).
                    return (TrigFunction) CollectionsKt.random(CollectionsKt.listOf(
                        TrigFunction.COSINE,
                        TrigFunction.TANGENT,
                        TrigFunction.COTANGENT
                    ), Random.Default);
                }

                return (TrigFunction) CollectionsKt.random(CollectionsKt.listOf(
                    TrigFunction.SINE,
                    TrigFunction.TANGENT,
                    TrigFunction.COTANGENT
                ), Random.Default);

            case C:
                // The hypotenuse C is only in sine and cosine, which both use it as the
                // denominator.
                return (TrigFunction) CollectionsKt.random(CollectionsKt.listOf(
                    TrigFunction.SINE,
                    TrigFunction.COSINE
                ), Random.Default);

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public Problem generate(GeneratorSettings iParams) {
        Intrinsics.checkNotNullParameter(iParams, "iParams");
        // The settings must be a VariantSet whose values are TrigonometricVariant entries, or the
        // casts fail.
        Object randomValue = ((VariantSet) iParams).getVariants().randomValue();
        Intrinsics.checkNotNullExpressionValue(randomValue, "getRandomValue(...)");
        TrigonometricVariant variant = (TrigonometricVariant) randomValue;

        // Both values are drawn for every variant, but the side variant replaces fn with
        // pickFunction's choice.
        TrigFunction fn = (TrigFunction) ArraysKt.random(TrigFunction.values(), Random.Default);
        TriangleAngle angle = (TriangleAngle) ArraysKt.random(TriangleAngle.values(), Random.Default);

        switch (variant) {
            case CALCULATE_FUNCTION:
                return functionFormula(fn, angle);

            case CALCULATE_ANGLE:
                return angleFormula(fn, angle);

            case CALCULATE_SIDE:
                // The side is picked first because the allowed functions depend on it.
                Vertex sideSymbol = (Vertex) ArraysKt.random(Vertex.values(), Random.Default);
                TrigFunction trig = pickFunction(angle, sideSymbol);
                return sideFormula(trig, angle, sideSymbol);

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
