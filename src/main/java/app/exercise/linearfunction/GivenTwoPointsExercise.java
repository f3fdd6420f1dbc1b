/*
 * Models an exercise in which two points P₁ and P₂ are given and both a and b of y = ax + b are
 * found. The solution writes the two substituted equations as a case system and solves each for b.
 * It then equates them, gathers the a terms, divides by x₂ − x₁, and substitutes a back into the
 * first equation. buildFormula recomputes a = (y₂ − y₁)/(x₂ − x₁) and b = y₁ − a·x₁ on its own,
 * and the constructor refuses equal x values, so that divisor is never zero.
 */
package app.exercise.linearfunction;

import algebra.Pair;
import algebra.ExpressionPolynomial;

import app.article.Article;
import app.article.Article.ArticleBuilder;

import latex.Latex;

import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Product;
import math.expression.Subtraction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class GivenTwoPointsExercise extends LinearFunctionExercise {
    private final Pair firstPoint;
    private final Pair secondPoint;
    private final FormulaVariant variant;

    public GivenTwoPointsExercise(Pair firstPoint, Pair secondPoint) {
        Intrinsics.checkNotNullParameter(firstPoint, "firstPoint");
        Intrinsics.checkNotNullParameter(secondPoint, "secondPoint");
        this.firstPoint = firstPoint;
        this.secondPoint = secondPoint;
        // Throws IllegalStateException when both points share an x coordinate, which would be a
        // vertical line with no slope a. For example, (2, 1) and (2, 5) are rejected.
        if (!(secondPoint.getFirst() != firstPoint.getFirst())) {
            throw new IllegalStateException("Check failed.".toString());
        }
        this.variant = FormulaVariant.GIVEN_TWO_POINTS;
    }

    @Override // app.article.Problem
    public Article getSolution() {
        ArticleBuilder articleBuilder = new ArticleBuilder();
        articleBuilder.addTextId("solution_linear_function_formula_text_1_slope_and_intercept");
        StringBuilder steps = new StringBuilder();
        String x = Latex.intOrParenthesized(this.firstPoint.getFirst());
        Intrinsics.checkNotNullExpressionValue(x, "putIntoBracketsIfNegative(...)");
        String x2 = Latex.intOrParenthesized(this.secondPoint.getFirst());
        Intrinsics.checkNotNullExpressionValue(x2, "putIntoBracketsIfNegative(...)");
        // First step: each point is substituted into y = ax + b. For P₁ = (1, 2) and P₂ = (3, 6),
        // this gives 2 = a·1 + b and 6 = a·3 + b.
        steps.append(Latex.twoCases(this.firstPoint.getSecond() + " = a \\cdot " + x + "+b", this.secondPoint.getSecond() + " = a \\cdot " + x2 + "+b") + " \\\\ ");
        // The −x·a terms built here are used twice: when solving each equation for b, and again
        // when the two expressions for b are equated.
        String firstSlopeTerm = Latex.term(-this.firstPoint.getFirst(), false, "a");
        Intrinsics.checkNotNullExpressionValue(firstSlopeTerm, "formatEquationComponent(...)");
        String secondSlopeTerm = Latex.term(-this.secondPoint.getFirst(), false, "a");
        Intrinsics.checkNotNullExpressionValue(secondSlopeTerm, "formatEquationComponent(...)");
        steps.append(Latex.twoCases("b = " + this.firstPoint.getSecond() + firstSlopeTerm, "b = " + this.secondPoint.getSecond() + secondSlopeTerm) + " \\\\ ");
        steps.append("\\begin{align}");
        // Equating the two expressions for b gives y₁ − x₁a = y₂ − x₂a. In the example this is 2 −
        // 1a = 6 − 3a.
        steps.append(this.firstPoint.getSecond() + firstSlopeTerm + " &= " + this.secondPoint.getSecond() + secondSlopeTerm + " \\\\ ");
        // Slope terms are gathered on the left side, constants on the right side
        String leftFirstSlope = Latex.term(-this.firstPoint.getFirst(), true, "a");
        Intrinsics.checkNotNullExpressionValue(leftFirstSlope, "formatEquationComponent(...)");
        // Moving terms across flips their signs: −x₁a stays left and x₂a joins it, while y₂ stays
        // right and −y₁ joins it. The example becomes −1a + 3a = 6 − 2.
        String rightSecondConstant = Latex.term(this.secondPoint.getSecond(), true, null);
        Intrinsics.checkNotNullExpressionValue(rightSecondConstant, "formatEquationComponent(...)");
        String leftSecondSlope = Latex.term(this.secondPoint.getFirst(), false, "a");
        Intrinsics.checkNotNullExpressionValue(leftSecondSlope, "formatEquationComponent(...)");
        String rightFirstConstant = Latex.term(-this.firstPoint.getSecond(), false, null);
        Intrinsics.checkNotNullExpressionValue(rightFirstConstant, "formatEquationComponent(...)");
        // A leading '+' is trimmed from the joined string before it is used as the left side.
        String leftSide = StringsKt.trimStart(leftFirstSlope + leftSecondSlope, '+');
        String rightSide = StringsKt.trimStart(rightSecondConstant + rightFirstConstant, '+');
        // An empty right side is written as 0, so the equation line always has a value on each
        // side.
        steps.append(leftSide + " &= " + (rightSide.length() == 0 ? "0" : rightSide) + " \\\\ ");
        // Combining like terms gives (x₂ − x₁)a = y₂ − y₁, which is 2a = 4 in the example. The
        // same empty-to-0 rule applies on the right.
        String slopeDifference = Latex.term(this.secondPoint.getFirst() - this.firstPoint.getFirst(), true, "a");
        Intrinsics.checkNotNullExpressionValue(slopeDifference, "formatEquationComponent(...)");
        String constantDifference = Latex.term(this.secondPoint.getSecond() - this.firstPoint.getSecond(), true, null);
        Intrinsics.checkNotNullExpressionValue(constantDifference, "formatEquationComponent(...)");
        steps.append(slopeDifference + " &= " + (constantDifference.length() == 0 ? "0" : constantDifference) + " \\\\ ");
        // dy and dx form the fraction for a, 4/2 in the example. dx is never zero because of the
        // constructor check.
        int dy = this.secondPoint.getSecond() - this.firstPoint.getSecond();
        int dx = this.secondPoint.getFirst() - this.firstPoint.getFirst();
        Expression collapse = new FractionExpression(dy, dx).collapse();
        Intrinsics.checkNotNullExpressionValue(collapse, "collapse(...)");
        steps.append("a &= " + collapse.toLatex() + " \\\\ ");
        // b is taken from the first equation solved for b, reusing firstSlopeTerm.
        steps.append("b &= " + this.firstPoint.getSecond() + firstSlopeTerm + " \\\\ ");
        // firstXTerm is −x₁ as a term without the variable, used to show the substitution b = y₁ −
        // x₁·a. The value of a is parenthesized when it starts with a negative.
        String firstXTerm = Latex.term(-this.firstPoint.getFirst(), false, null);
        Intrinsics.checkNotNullExpressionValue(firstXTerm, "formatEquationComponent(...)");
        String latex = collapse.startsWithNegative() ? Latex.parenthesize(collapse.toLatex()) : collapse.toLatex();
        Intrinsics.checkNotNull(latex);
        // The substitution line is written only when y₁ joined with firstXTerm is not exactly "0"
        // and firstXTerm is not empty. Otherwise the steps go straight to the value of b.
        if (!Intrinsics.areEqual(this.firstPoint.getSecond() + firstXTerm, "0") && !Intrinsics.areEqual(firstXTerm, "")) {
            steps.append("b &= " + this.firstPoint.getSecond() + firstXTerm + " \\cdot " + latex + " \\\\ ");
        }
        // b = y₁ − a·x₁, which for the example is 2 − 2·1 = 0.
        Expression collapse2 = new Subtraction(this.firstPoint.getSecond(), new Product(collapse, this.firstPoint.getFirst()).collapse()).collapse();
        Intrinsics.checkNotNullExpressionValue(collapse2, "collapse(...)");
        steps.append("b &= " + collapse2.toLatex() + " \\\\ ");
        steps.append("\\end{align}");
        String result = steps.toString();
        Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
        articleBuilder.addText(result);
        articleBuilder.addTextId("solution_linear_function_formula_text_2");
        articleBuilder.addText("\\begin{align}y &= ax + b \\\\ " + ("y &= " + buildFormula().toLatex()) + "\\end{align}");
        return articleBuilder.build();
    }

    @Override // app.exercise.linearfunction.LinearFunctionExercise
    public ExpressionPolynomial buildFormula() {
        // Computes the same slope and intercept as the solution, from the stored points on each
        // call. The example gives intercept 0 and slope 2. A collapsed slope equal to Constant(0)
        // leaves only the intercept.
        Expression collapse = new FractionExpression(this.secondPoint.getSecond() - this.firstPoint.getSecond(), this.secondPoint.getFirst() - this.firstPoint.getFirst()).collapse();
        Intrinsics.checkNotNullExpressionValue(collapse, "collapse(...)");
        Expression collapse2 = new Subtraction(this.firstPoint.getSecond(), new Product(collapse, this.firstPoint.getFirst()).collapse()).collapse();
        Intrinsics.checkNotNullExpressionValue(collapse2, "collapse(...)");
        return new ExpressionPolynomial('x', Intrinsics.areEqual(collapse, new Constant(0)) ? new Expression[]{collapse2} : new Expression[]{collapse2, collapse});
    }

    public final Pair getFirstPoint() {
        return this.firstPoint;
    }

    public final Pair getSecondPoint() {
        return this.secondPoint;
    }

    @Override // app.article.Problem
    public Article getOrder() {
        ArticleBuilder articleBuilder = new ArticleBuilder();
        articleBuilder.addTextId("order_linear_function_formula_given_two_points");
        // P with subscripts 1 and 2 labels the two given points in the order text.
        String subscript = Latex.subscript("P", "1");
        Intrinsics.checkNotNullExpressionValue(subscript, "formatSubscript(...)");
        String subscript2 = Latex.subscript("P", "2");
        Intrinsics.checkNotNullExpressionValue(subscript2, "formatSubscript(...)");
        articleBuilder.addText("\\begin{align}" + (subscript + " &= " + this.firstPoint.toLatex() + " \\\\ " + subscript2 + " &= " + this.secondPoint.toLatex()) + "\\end{align}");
        return articleBuilder.build();
    }
}
