/*
 * Parallel-line answer: the line through P with the same slope a as the given line. The
 * constructor computes b = y − a·x, so for slope 2 and P = (5, 13), b = 3 and the answer is y = 2x
 * + 3. getSolution writes the text steps around LatexFormatter's derivation and ends with that
 * formula.
 */
package renraren;

import algebra.Pair;
import algebra.ExpressionPolynomial;
import app.article.Article;
import app.article.Article.ArticleBuilder;
import kotlin.jvm.internal.Intrinsics;
import math.expression.Constant;
import math.expression.Expression;
import math.expression.Product;
import math.expression.Subtraction;

public final class ParallelSolution extends LinearSolution {
    private final LineVariant variant;
    private final ExpressionPolynomial formula;

    public ParallelSolution(Expression slope, Expression intercept, Pair point) {
        super(slope, intercept, point);
        Intrinsics.checkNotNullParameter(slope, "slope");
        Intrinsics.checkNotNullParameter(intercept, "intercept");
        Intrinsics.checkNotNullParameter(point, "point");
        this.variant = LineVariant.PARALLEL;
        // Only the slope and P are used here; the given intercept does not affect the answer.
        Expression b = (new Subtraction(point.getSecond(), new Product(slope, point.getFirst()))).collapse();
        Intrinsics.checkNotNullExpressionValue(b, "collapse(...)");
        // A zero slope leaves only the constant term
        Expression[] coefficients;
        if (!Intrinsics.areEqual(slope, new Constant(0))) {
            coefficients = new Expression[]{b, slope};
        } else {
            coefficients = new Expression[]{b};
        }

        this.formula = new ExpressionPolynomial('x', coefficients);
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
        builder.addTextId("solution_parallel_and_perpendicular_lines_text2_parallel");
        builder.addText("a = " + this.getSlope().toLatex());
        String slopeTerm;
        // Coefficient 1 prints as a bare x, −1 as −x, and 0 drops the term, giving "y =  b"; other
        // slopes go through formatCoefficient.
        if (Intrinsics.areEqual(this.getSlope(), new Constant(0))) {
            slopeTerm = "";
        } else if (Intrinsics.areEqual(this.getSlope(), new Constant(1))) {
            slopeTerm = "x +";
        } else if (Intrinsics.areEqual(this.getSlope(), new Constant(-1))) {
            slopeTerm = "-x +";
        } else {
            slopeTerm = LatexFormatter.INSTANCE.formatCoefficient(this.getSlope()) + "x +";
        }

        builder.addText("y = " + slopeTerm + " b");
        builder.addTextId("solution_parallel_and_perpendicular_lines_text3_parallel");
        // The derivation reuses the given slope, since parallel lines share it.
        builder.addText(LatexFormatter.INSTANCE.formatSolution(this.getSlope(), this.getPoint()));
        builder.addTextId("solution_parallel_and_perpendicular_lines_text4");
        builder.addText("y = " + this.getFormula().toLatex());
        return builder.build();
    }
}
