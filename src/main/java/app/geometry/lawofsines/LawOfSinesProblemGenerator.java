/*
 * Generates random law-of-sines problems from a LawOfSinesGeneratorParams. generate picks a
 * variant and an angle at random. buildTriangle then makes the chosen angle β, pairs it with an α
 * that keeps the angle sum under 180°, and sets side a to a random integer. If the solved side b
 * is a fraction, every side is scaled by its denominator. The triangle then goes to the
 * side-problem or angle-problem class.
 */
package app.geometry.lawofsines;

import app.article.GeneratorSettings;
import app.article.Problem;
import app.article.ProblemGenerator;

import algebra.CommonAngle;

import app.util.RandomUtils;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import geometry.triangle.Triangle;
import geometry.triangle.TriangleSolver;

import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Product;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import java.util.Collection;

/**
 * Generates LawOfSines problems
 */
public final class LawOfSinesProblemGenerator implements ProblemGenerator {
    public static final GeneratorCompanion Companion = new GeneratorCompanion(null);

    @Override
    public Problem generate(GeneratorSettings iParams) {
        Intrinsics.checkNotNullParameter(iParams, "iParams");
        // Any other GeneratorSettings type fails here with ClassCastException.
        LawOfSinesGeneratorParams localParams1 = (LawOfSinesGeneratorParams)iParams;

        Object randomVariant = localParams1.getAllowedVariants().randomValue();
        Intrinsics.checkNotNullExpressionValue(randomVariant, "getRandomValue(...)");

        Object randomAngle = localParams1.getAllowedAngles().randomValue();
        Intrinsics.checkNotNullExpressionValue(randomAngle, "getRandomValue(...)");

        LawOfSinesVariant variant = (LawOfSinesVariant)randomVariant;
        CommonAngle randomAngleVal = (CommonAngle)randomAngle;

        // Maps the variant to its problem type. An unknown constant throws
        // NoWhenBranchMatchedException.
        switch (variant) {
            case CALCULATE_SIDE:
                return this.makeSideProblem(randomAngleVal);
            case CALCULATE_ANGLE:
                return this.makeAngleProblem(randomAngleVal);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private Constant randomSideLength() {
        // An integer side length within the bounds that RandomUtils.randomInRange applies to 2 and
        // 13.
        return new Constant(RandomUtils.randomInRange(2, 13));
    }

    private LawOfSinesAngleExercise makeAngleProblem(CommonAngle random) {
        return new LawOfSinesAngleExercise(buildTriangle(random));
    }

    private CalculateSideProblem makeSideProblem(CommonAngle angle) {
        return new CalculateSideProblem(buildTriangle(angle));
    }

    private Triangle buildTriangle(CommonAngle angle) {
        // Side a is random, α is the paired angle and β is the chosen angle, so β is always
        // opposite the unknown side b.
        Triangle triangle = TriangleSolver.INSTANCE.solve(randomSideLength(), null, null, pickPairedAngle(angle), angle, null, false);

        // A fractional side is cleared by scaling all sides with its denominator
        if (triangle.getSideB() instanceof FractionExpression) {
            // For example, if b = 5/2, every side is multiplied by 2, so a doubles and b becomes
            // 5. Scaling all three sides keeps the angles unchanged. Only side b is checked for a
            // fraction.
            Expression denominator = ((FractionExpression)triangle.getSideB()).getDenominator();
            Intrinsics.checkNotNullExpressionValue(denominator, "getDenominator(...)");

            Expression a = new Product(denominator, triangle.getSideA()).collapse();
            Intrinsics.checkNotNullExpressionValue(a, "collapse(...)");

            Expression b = new Product(denominator, triangle.getSideB()).collapse();
            Intrinsics.checkNotNullExpressionValue(b, "collapse(...)");

            Expression c = new Product(denominator, triangle.getSideC()).collapse();
            Intrinsics.checkNotNullExpressionValue(c, "collapse(...)");

            // Like the solver's triangle, the rebuilt one gets empty labels (mask 8); the problem
            // sets them.
            return new Triangle(a, b, c, null, 8,null);
        } else {
            return triangle;
        }
    }

    /**
     * Picks α for a given β. For 135° only 30° is returned, since 135 + 45 would already reach
     * 180. Any other angle gets a random angle from the main acute angles.
     */
    private CommonAngle pickPairedAngle(CommonAngle angle) {
        switch (angle) {
            case DEGREES_135:
                return CommonAngle.DEGREES_30;
            case DEGREES_120:
                CommonAngle[] acuteAngles = CommonAngle.mainAcuteAngles();
                Intrinsics.checkNotNullExpressionValue(acuteAngles, "mainAcuteAngles(...)");
                // With 120°, the last acute angle (60°) is left out before one is picked at random,
                // so the two angles sum below 180°.
                return (CommonAngle) CollectionsKt.random((Collection) ArraysKt.dropLast(acuteAngles, 1), Random.Default);
            default:
                acuteAngles = CommonAngle.mainAcuteAngles();
                Intrinsics.checkNotNullExpressionValue(acuteAngles, "mainAcuteAngles(...)");
                return (CommonAngle) ArraysKt.random(acuteAngles, Random.Default);
        }
    }

    /**
     * Has no state or methods. The public constructor ignores its marker argument.
     */
    public static final class GeneratorCompanion {
        public GeneratorCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private GeneratorCompanion() {
        }
    }
}
