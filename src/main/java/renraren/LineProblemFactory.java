/*
 * Creates random parallel- or perpendicular-line problems made of a given line y = a1x + b1, a
 * point P and an answer line through P. It picks one variant from the settings, then draws
 * integers so that P always has integer coordinates. makePoint places P on a line whose slope and
 * intercept are chosen first.
 */
package renraren;

import algebra.Pair;
import app.article.VariantArray;
import app.article.GeneratorSettings;
import app.article.Problem;
import app.article.ProblemGenerator;
import app.article.VariantSet;
import app.util.RandomUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.Product;
import math.expression.Sum;

public final class LineProblemFactory implements ProblemGenerator {
    public static final LineProblemFactory.Companion Companion = new LineProblemFactory.Companion((DefaultConstructorMarker)null);

    @Override
    public Problem generate(GeneratorSettings iParams) {
        Intrinsics.checkNotNullParameter(iParams, "iParams");
        // The settings must be a VariantSet, otherwise the cast throws.
        VariantArray choice = ((VariantSet)iParams).getVariants();
        // Ordinals follow LineVariant's declaration order, so reordering that enum changes which
        // problem each variant builds.
        switch (((LineVariant)choice.randomValue()).ordinal()) {
            case 0:
                return this.createParallel();
            case 1:
                return this.createPerpendicular();
            case 2:
                return this.createPerpendicularFractions();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * With v1 = 2, u1 = 3 and an offset of −4 the given line is y = 2x − 1; x = 5 gives P = (5,
     * 13) and the answer y = 2x + 3, whose intercept u1 differs from the given one by
     * randomSlope().
     */
    private final ParallelSolution createParallel() {
        int v1 = this.randomCoefficient();
        int u1 = this.randomCoefficient();
        Constant a1 = new Constant(v1);
        Constant a2 = new Constant(this.randomSlope() + u1);
        return new ParallelSolution(a1, a2, this.makePoint(v1, u1));
    }

    /**
     * P lies on the given line itself; with slope 2, intercept −3 and x = 4, P = (4, 5).
     */
    private final PerpendicularSolution createPerpendicular() {
        Constant a1 = new Constant(this.randomSlope());
        Constant a2 = new Constant(this.randomCoefficient());
        return new PerpendicularSolution(a1, a2, this.makePoint(a1.getValue(), a2.getValue()));
    }

    /**
     * The slope −1/v1 gives the given line a fraction slope and the answer the integer slope v1;
     * ±1 is excluded because −1/±1 is not a fraction. With v1 = 3, u1 = 2 the given line is y =
     * −x/3 + 3, and x = −6 gives P = (−6, −16) on the answer y = 3x + 2.
     */
    private final PerpendicularSolution createPerpendicularFractions() {
        int v1 = this.randomNonUnitSlope();
        int u1 = this.randomCoefficient();
        Expression slope = (new FractionExpression(-1, v1)).collapse();
        Intrinsics.checkNotNullExpressionValue(slope, "collapse(...)");
        Expression intercept = (new Sum(new NegateExpression(new Product(slope, v1)), u1)).collapse();
        Intrinsics.checkNotNullExpressionValue(intercept, "collapse(...)");
        return new PerpendicularSolution(slope, intercept, this.makePoint(v1, u1));
    }

    private final int randomCoefficient() {
        return RandomUtils.randomInRange(-10, 10);
    }

    private final int randomSlope() {
        int value = RandomUtils.randomInRange(1, 10);
        if (!RandomUtils.randomBoolean()) {
            value = -value;
        }

        return value;
    }

    private final int randomNonUnitSlope() {
        int value = RandomUtils.randomInRange(2, 10);
        if (!RandomUtils.randomBoolean()) {
            value = -value;
        }

        return value;
    }

    private final Pair makePoint(int m, int b) {
        int x1 = this.randomCoefficient();
        int y1 = m * x1 + b;
        return new Pair(x1, y1);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
