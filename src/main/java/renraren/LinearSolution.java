/*
 * Base for one generated lines problem, holding the given line's slope and intercept and the point
 * P. The constructor builds the given line as a polynomial for the task text. Each subclass
 * supplies the answer formula and its variant; getOrder shows the task and getResult the answer.
 */
package renraren;

import algebra.Pair;
import algebra.ExpressionPolynomial;
import app.article.Article;
import app.article.Article.ArticleBuilder;
import app.article.Problem;
import kotlin.jvm.internal.Intrinsics;
import math.expression.Constant;
import math.expression.Expression;

import java.util.Locale;

public abstract class LinearSolution implements Problem {
    private final Expression slope;
    private final Expression intercept;
    private final Pair point;
    private final ExpressionPolynomial expression;
    private final RenraRenTopic result;

    public LinearSolution(Expression slope, Expression intercept, Pair point) {
        Intrinsics.checkNotNullParameter(slope, "slope");
        Intrinsics.checkNotNullParameter(intercept, "intercept");
        Intrinsics.checkNotNullParameter(point, "point");
        this.slope = slope;
        this.intercept = intercept;
        this.point = point;
        // A zero slope leaves only the constant term
        Expression[] coefficients;
        if (!Intrinsics.areEqual(this.slope, new Constant(0))) {
            // Coefficients are listed constant first, so index 1 holds the x coefficient.
            coefficients = new Expression[]{this.intercept, this.slope};
        } else {
            coefficients = new Expression[]{this.intercept};
        }

        this.expression = new ExpressionPolynomial('x', coefficients);
        // Each problem builds its own RenraRenTopic instance, which getExercise returns.
        this.result = new RenraRenTopic();
    }

    public final Expression getIntercept() {
        return this.intercept;
    }

    public final Pair getPoint() {
        return this.point;
    }

    public final Expression getSlope() {
        return this.slope;
    }

    @Override
    public RenraRenTopic getExercise() {
        return this.result;
    }

    public abstract ExpressionPolynomial getFormula();

    public abstract LineVariant getVariant();

    @Override
    public Article getOrder() {
        ArticleBuilder builder = new ArticleBuilder();
        String variantName = this.getVariant().name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(variantName, "toLowerCase(...)");
        // The text id ends with the lowercase variant, e.g.
        // "order_parallel_and_perpendicular_lines_parallel".
        builder.addTextId("order_parallel_and_perpendicular_lines_" + variantName);
        // The task shows the given line, not the answer from getFormula.
        builder.addText("y = " + this.expression.toLatex());
        builder.addText("P = " + this.point.toLatex());
        return builder.build();
    }

    @Override
    public Article getResult() {
        ArticleBuilder builder = new ArticleBuilder();
        builder.addText("y = " + this.getFormula().toLatex());
        return builder.build();
    }
}
