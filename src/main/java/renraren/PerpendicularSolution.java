/*
 * Perpendicular-line answer: the line through P whose slope a2 is −1 divided by the given slope.
 * The constructor stores a2 and b = y − a2·x in the formula. getSolution reads a2 back from it to
 * show solving a1·a2 = −1 before LatexFormatter's derivation of b.
 */
package renraren;

import algebra.Pair;
import algebra.ExpressionPolynomial;
import app.article.Article;
import app.article.Article.ArticleBuilder;
import kotlin.jvm.internal.Intrinsics;
import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Product;
import math.expression.Subtraction;

public final class PerpendicularSolution extends LinearSolution {
    private final LineVariant variant;
    private final ExpressionPolynomial formula;

    public PerpendicularSolution(Expression slope, Expression intercept, Pair point) {
        super(slope, intercept, point);
        Intrinsics.checkNotNullParameter(slope, "slope");
        Intrinsics.checkNotNullParameter(intercept, "intercept");
        Intrinsics.checkNotNullParameter(point, "point");
        // A zero slope is rejected with IllegalStateException because −1/0 has no value.
        if (Intrinsics.areEqual(slope, new Constant(0))) {
            throw new IllegalStateException("Check failed.");
        } else {
            // Integer problems get PERPENDICULAR; if either collapsed input is not a Constant, as
            // with the fraction slope from createPerpendicularFractions, the variant becomes
            // PERPENDICULAR_FRACTIONS.
            this.variant = (slope instanceof Constant) && intercept instanceof Constant ? LineVariant.PERPENDICULAR : LineVariant.PERPENDICULAR_FRACTIONS;
            // The perpendicular slope satisfies a1 * a2 = -1
            Expression a2 = (new FractionExpression(-1, slope)).collapse();
            Intrinsics.checkNotNullExpressionValue(a2, "collapse(...)");
            // For slope 2 and P = (4, 5), a2 is −1/2 and b = 5 − (−1/2)·4 = 7.
            Expression b = (new Subtraction(point.getSecond(), new Product(a2, point.getFirst()))).collapse();
            Intrinsics.checkNotNullExpressionValue(b, "collapse(...)");
            // Index 1 holds a2, which getSolution reads back through getCoefficient(1).
            this.formula = new ExpressionPolynomial('x', new Expression[]{b, a2});
        }
    }

    @Override
    public ExpressionPolynomial getFormula() {
        return this.formula;
    }

    @Override
    public LineVariant getVariant() {
        return this.variant;
    }

    @Override
    public Article getSolution() {
        ArticleBuilder builder = new ArticleBuilder();
        builder.addTextId("solution_parallel_and_perpendicular_lines_text1");
        builder.addText("y = ax + b");
        builder.addTextId("solution_parallel_and_perpendicular_lines_text2_perpendicular");
        builder.addText("a_1 \\cdot a_2 = -1");
        builder.addTextId("solution_parallel_and_perpendicular_lines_text2_1_perpendicular");
        Expression a2 = this.getFormula().getCoefficient(1);
        Intrinsics.checkNotNullExpressionValue(a2, "getCoefficient(...)");
        LatexFormatter formatter = LatexFormatter.INSTANCE;
        // The given slope is bracketed only when it is a sum or difference, giving lines such as
        // "2 \cdot a &= -1".
        String slopeEquation = formatter.formatCoefficient(this.getSlope()) + " \\cdot a &= -1 \\\\ ";
        String slopeResult = "a &= " + a2.toLatex();
        builder.addText("\\begin{align}" + slopeEquation + slopeResult + "\\end{align}");
        String slopeTerm;
        if (Intrinsics.areEqual(a2, new Constant(0))) {
            slopeTerm = "";
        } else if (Intrinsics.areEqual(a2, new Constant(1))) {
            slopeTerm = "x +";
        } else if (Intrinsics.areEqual(a2, new Constant(-1))) {
            slopeTerm = "-x +";
        } else {
            slopeTerm = formatter.formatCoefficient(a2) + "x +";
        }

        builder.addText("y = " + slopeTerm + " b");
        builder.addTextId("solution_parallel_and_perpendicular_lines_text3_perpendicular");
        // The derivation uses a2, not the given slope, because b belongs to the answer line.
        builder.addText(formatter.formatSolution(a2, this.getPoint()));
        builder.addTextId("solution_parallel_and_perpendicular_lines_text4");
        builder.addText("y = " + this.getFormula().toLatex());
        return builder.build();
    }
}
