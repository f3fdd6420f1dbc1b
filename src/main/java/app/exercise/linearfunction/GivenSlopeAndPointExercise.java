/*
 * Models an exercise in which the slope a and one point P are given and the line y = ax + b is
 * sought. The intercept follows from b = y − a·x. It is computed once for the step-by-step
 * solution and again in buildFormula, which feeds both the last solution line and the inherited
 * getResult. getOrder shows the given data, and LinearFunctionInputModel uses the getters to copy
 * the values back into its inputs.
 */
package app.exercise.linearfunction;

import algebra.Pair;
import algebra.ExpressionPolynomial;

import app.article.Article;
import app.article.Article.ArticleBuilder;

import latex.Latex;

import math.expression.Constant;
import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.Product;
import math.expression.Subtraction;

import kotlin.jvm.internal.Intrinsics;

public final class GivenSlopeAndPointExercise extends LinearFunctionExercise {
    private final Constant slope;
    private final Pair point;
    private final FormulaVariant variant = FormulaVariant.GIVEN_SLOPE_AND_POINT;

    public GivenSlopeAndPointExercise(Constant slope, Pair point) {
        Intrinsics.checkNotNullParameter(slope, "slope");
        Intrinsics.checkNotNullParameter(point, "point");
        this.slope = slope;
        this.point = point;
    }

    @Override // app.article.Problem
    public Article getSolution() {
        ArticleBuilder articleBuilder = new ArticleBuilder();
        articleBuilder.addTextId("solution_linear_function_formula_text_1_intercept");
        StringBuilder sb = new StringBuilder();
        sb.append("\\begin{align}");
        String x = Latex.intOrParenthesized(this.point.getFirst());
        Intrinsics.checkNotNullExpressionValue(x, "putIntoBracketsIfNegative(...)");
        // Negating the slope first gives −a·x directly, which is the term moved across when
        // solving for b. For a = 2 and P = (3, 1), collapse3 is −6 and collapse2 holds a·x = 6.
        Expression collapse = new NegateExpression(this.slope).collapse();
        Intrinsics.checkNotNullExpressionValue(collapse, "collapse(...)");
        Expression collapse2 = new Product(this.slope, this.point.getFirst()).collapse();
        Intrinsics.checkNotNullExpressionValue(collapse2, "collapse(...)");
        Expression collapse3 = new Product(collapse, this.point.getFirst()).collapse();
        Intrinsics.checkNotNullExpressionValue(collapse3, "collapse(...)");
        // A '+' joins y and the moved term only when that term does not start with a negative, so
        // a negative term is not preceded by an extra plus. A slope of −2 in the example makes the
        // moved term 6 and inserts the '+'.
        String str = collapse3.startsWithNegative() ? "" : "+";
        // collapse4 is the intercept b = y − a·x. The example gives 1 − 6 = −5.
        Expression collapse4 = new Subtraction(this.point.getSecond(), collapse2).collapse();
        Intrinsics.checkNotNullExpressionValue(collapse4, "collapse(...)");
        sb.append("y &= ax + b \\\\ ");
        sb.append(this.point.getSecond() + " &= " + this.slope.toLatex() + " \\cdot " + x + " + b \\\\ ");
        sb.append(this.point.getSecond() + " &= " + collapse2.toLatex() + " + b \\\\ ");
        sb.append("b &= " + this.point.getSecond() + str + collapse3.toLatex() + " \\\\ ");
        sb.append("b &= " + collapse4.toLatex());
        sb.append("\\end{align}");
        articleBuilder.addText(sb.toString());
        articleBuilder.addTextId("solution_linear_function_formula_text_2");
        // The final line reuses buildFormula, so the printed formula matches the one getResult
        // prints.
        articleBuilder.addText("\\begin{align}y &= ax + b \\\\ " + ("y &= " + buildFormula().toLatex()) + "\\end{align}");
        return articleBuilder.build();
    }

    @Override // app.exercise.linearfunction.LinearFunctionExercise
    public ExpressionPolynomial buildFormula() {
        Expression collapse = new Product(this.point.getFirst(), this.slope).collapse();
        Intrinsics.checkNotNullExpressionValue(collapse, "collapse(...)");
        Expression collapse2 = new Subtraction(this.point.getSecond(), collapse).collapse();
        Intrinsics.checkNotNullExpressionValue(collapse2, "collapse(...)");
        // Coefficients are passed intercept first and slope second. When the slope equals
        // Constant(0), only the intercept is passed, so a horizontal line gets a single
        // coefficient.
        return new ExpressionPolynomial('x', Intrinsics.areEqual(this.slope, new Constant(0)) ? new Expression[]{collapse2} : new Expression[]{collapse2, this.slope});
    }

    public final Pair getPoint() {
        return this.point;
    }

    public final Constant getSlope() {
        return this.slope;
    }

    @Override // app.article.Problem
    public Article getOrder() {
        ArticleBuilder articleBuilder = new ArticleBuilder();
        articleBuilder.addTextId("order_linear_function_formula_given_slope_and_point");
        articleBuilder.addText("\\begin{align}a &= " + this.slope.toLatex() + " \\\\ P &= " + this.point.toLatex() + "\\end{align}");
        return articleBuilder.build();
    }
}
