/*
 * Builds the LaTeX that shows how the intercept b of y = ax + b is found from a known slope and a
 * point (x, y). formatSolution gives a two-line shortcut for a zero slope and otherwise wraps
 * buildDerivation's steps in an align environment. formatCoefficient brackets sums and differences
 * so they multiply as a whole.
 */
package renraren;

import algebra.Pair;
import app.article.StepBuilder;
import kotlin.jvm.internal.Intrinsics;
import latex.Latex;
import math.expression.Constant;
import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.Product;
import math.expression.Subtraction;
import math.expression.Sum;

public final class LatexFormatter {
    public static final LatexFormatter INSTANCE = new LatexFormatter();

    private LatexFormatter() {
    }

    /**
     * For slope 2 and point (3, 7) the steps read y = 2x + b, 7 = 2·3 + b, 7 = 6 + b, b = 7 − 6
     * and b = 1, joined by the LaTeX line break set as separator.
     */
    private final String buildDerivation(Expression slope, Pair point) {
        StepBuilder builder = new StepBuilder();
        builder.setSeparator(" \\\\ ");
        Expression slopeX = (new Product(slope, point.getFirst())).collapse();
        Intrinsics.checkNotNullExpressionValue(slopeX, "collapse(...)");
        String b = (new Subtraction(point.getSecond(), slopeX)).collapse().toLatex();
        Intrinsics.checkNotNullExpressionValue(b, "formatLatex(...)");
        String xStr = Latex.intOrParenthesized(point.getFirst());
        Intrinsics.checkNotNullExpressionValue(xStr, "putIntoBracketsIfNegative(...)");
        Expression negSlope = (new NegateExpression(slope)).collapse();
        Intrinsics.checkNotNullExpressionValue(negSlope, "collapse(...)");
        Expression negSlopeX = (new Product(negSlope, point.getFirst())).collapse();
        Intrinsics.checkNotNullExpressionValue(negSlopeX, "collapse(...)");
        // negRhsStr carries its own minus when negative, so a plus is added only otherwise: with x
        // = 3, slope 2 gives "7-6" and slope −2 gives "7+6".
        String negSlopeSign = negSlopeX.startsWithNegative() ? "" : "+";
        String a;
        if (Intrinsics.areEqual(slope, new Constant(0))) {
            a = "";
        } else if (Intrinsics.areEqual(slope, new Constant(1))) {
            a = "x +";
        } else if (Intrinsics.areEqual(slope, new Constant(-1))) {
            a = "-x +";
        } else {
            a = INSTANCE.formatCoefficient(slope) + "x +";
        }

        String slopeStr = INSTANCE.formatCoefficient(slope);
        builder.addStep("y &= " + a + " b");
        String rhsStr = slopeX.toLatex();
        Intrinsics.checkNotNullExpressionValue(rhsStr, "formatLatex(...)");
        String negRhsStr = negSlopeX.toLatex();
        Intrinsics.checkNotNullExpressionValue(negRhsStr, "formatLatex(...)");
        // With slope 0 or 1 the product step would add nothing over the next line, so it is left
        // out.
        if (!Intrinsics.areEqual(slope, new Constant(0)) && !Intrinsics.areEqual(slope, new Constant(1))) {
            builder.addStep(point.getSecond() + " &= " + slopeStr + " \\cdot " + xStr + " + b");
        }

        builder.addStep(point.getSecond() + " &= " + rhsStr + " + b");
        // When x is 0 the term ax is 0 and b equals y directly, so the rearranging step is
        // skipped.
        if (point.getFirst() != 0) {
            builder.addStep("b &= " + point.getSecond() + negSlopeSign + negRhsStr);
        }

        builder.addStep("b &= " + b);
        String result = builder.build();
        Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
        return result;
    }

    public final String formatSolution(Expression slope, Pair point) {
        Intrinsics.checkNotNullParameter(slope, "slope");
        Intrinsics.checkNotNullParameter(point, "point");
        StringBuilder sb = new StringBuilder();
        // A zero slope gives "y = b \\ b = y" with no align block; for point (4, 5), b is 5.
        if (Intrinsics.areEqual(slope, new Constant(0))) {
            Expression b = (new Subtraction(point.getSecond(), new Product(slope, point.getFirst()))).collapse();
            Intrinsics.checkNotNullExpressionValue(b, "collapse(...)");
            sb.append("y = b \\\\ ");
            sb.append("b = " + b.toLatex());
        } else {
            sb.append("\\begin{align}");
            sb.append(this.buildDerivation(slope, point));
            sb.append("\\end{align}");
        }

        return sb.toString();
    }

    public final String formatCoefficient(Expression expression) {
        Intrinsics.checkNotNullParameter(expression, "<this>");
        String formatted;
        // A Sum or Subtraction is bracketed, so 1 + 2 placed before x reads (1 + 2)x; other
        // expressions print as toLatex gives them.
        if (!(expression instanceof Sum) && !(expression instanceof Subtraction)) {
            formatted = expression.toLatex();
            Intrinsics.checkNotNullExpressionValue(formatted, "formatLatex(...)");
        } else {
            formatted = Latex.parenthesize(expression.toLatex());
            Intrinsics.checkNotNullExpressionValue(formatted, "putIntoBrackets(...)");
        }

        return formatted;
    }
}
