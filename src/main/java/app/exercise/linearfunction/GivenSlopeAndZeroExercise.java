/*
 * Models an exercise in which the slope a and the zero x₀ (the x where y is 0) are given and y =
 * ax + b is sought. The solution substitutes y = 0 to get 0 = a·x₀ + b and solves for b = −a·x₀.
 * buildFormula computes the same b for the final line and for getResult. getOrder lists a and x₀
 * as the given data.
 */
package app.exercise.linearfunction;

import algebra.ExpressionPolynomial;

import app.article.Article;
import app.article.Article.ArticleBuilder;

import latex.Latex;

import math.expression.Constant;
import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.Product;

import kotlin.jvm.internal.Intrinsics;

public final class GivenSlopeAndZeroExercise extends LinearFunctionExercise {
    private final Constant slope;
    private final Constant zero;
    private final FormulaVariant variant = FormulaVariant.GIVEN_SLOPE_AND_ZERO;

    public GivenSlopeAndZeroExercise(Constant slope, Constant zero) {
        Intrinsics.checkNotNullParameter(slope, "slope");
        Intrinsics.checkNotNullParameter(zero, "zero");
        this.slope = slope;
        this.zero = zero;
    }

    @Override // app.article.Problem
    public Article getSolution() {
        ArticleBuilder articleBuilder = new ArticleBuilder();
        articleBuilder.addTextId("solution_linear_function_formula_text_1_intercept");
        StringBuilder sb = new StringBuilder();
        sb.append("\\begin{align}");
        // A zero that starts with a negative is wrapped in parentheses so that it can follow \cdot
        // in the substitution line. For example, −3 is shown parenthesized.
        String latex = this.zero.startsWithNegative() ? Latex.parenthesize(this.zero.toLatex()) : this.zero.toLatex();
        Intrinsics.checkNotNull(latex);
        // The negated slope gives the intercept as (−a)·x₀ on the last line. For slope 2 and zero
        // 3, the product line shows 6 and the last line gives b = −6.
        Expression collapse = new NegateExpression(this.slope).collapse();
        Intrinsics.checkNotNullExpressionValue(collapse, "collapse(...)");
        sb.append("y &= ax + b \\\\ ");
        sb.append("0 &= " + this.slope.toLatex() + " \\cdot " + latex + " + b \\\\ ");
        sb.append("0 &= " + new Product(this.slope, this.zero).collapse().toLatex() + " + b \\\\ ");
        sb.append("b &= " + new Product(collapse, this.zero).collapse().toLatex());
        sb.append("\\end{align}");
        articleBuilder.addText(sb.toString());
        articleBuilder.addTextId("solution_linear_function_formula_text_2");
        articleBuilder.addText("\\begin{align}y &= ax + b \\\\ " + ("y &= " + buildFormula().toLatex()) + "\\end{align}");
        return articleBuilder.build();
    }

    @Override // app.exercise.linearfunction.LinearFunctionExercise
    public ExpressionPolynomial buildFormula() {
        // Repeats the intercept computation from the solution. Slope 2 and zero 3 give the
        // coefficients −6 and 2. A slope equal to Constant(0) leaves only the intercept
        // coefficient.
        Expression collapse = new NegateExpression(this.slope).collapse();
        Intrinsics.checkNotNullExpressionValue(collapse, "collapse(...)");
        Expression collapse2 = new Product(collapse, this.zero).collapse();
        Intrinsics.checkNotNullExpressionValue(collapse2, "collapse(...)");
        return new ExpressionPolynomial('x', Intrinsics.areEqual(this.slope, new Constant(0)) ? new Expression[]{collapse2} : new Expression[]{collapse2, this.slope});
    }

    public final Constant getSlope() {
        return this.slope;
    }

    public final Constant getZero() {
        return this.zero;
    }

    @Override // app.article.Problem
    public Article getOrder() {
        ArticleBuilder articleBuilder = new ArticleBuilder();
        articleBuilder.addTextId("order_linear_function_formula_given_slope_and_zero");
        // x with subscript 0 labels the given zero in the order text.
        String subscript = Latex.subscript("x", "0");
        Intrinsics.checkNotNullExpressionValue(subscript, "formatSubscript(...)");
        articleBuilder.addText("\\begin{align}a &= " + this.slope.toLatex() + " \\\\ " + subscript + " &= " + this.zero.toLatex() + "\\end{align}");
        return articleBuilder.build();
    }
}
