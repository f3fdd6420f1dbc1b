/*
 * Builds the exercise in which the learner evaluates a trigonometric function for an angle of a
 * right triangle whose three sides are given. The constructor derives the side ratio once through
 * TrigonometricFunctionsFormula and labels the drawing with all side values. getSolution shows the
 * ratio being expanded, simplified and collapsed, and getResult shows only the collapsed value.
 * Unlike the angle and side exercises, it sets no limit on alpha beyond the base class's
 * right-angle check.
 */
package trigonometry;

import app.article.Article;
import algebra.TrigFunction;
import geometry.triangle.Triangle;
import geometry.triangle.TriangleAngle;
import latex.AlignChainBuilder;
import math.expression.FractionExpression;
import kotlin.jvm.internal.Intrinsics;

public final class CalculateFunctionExercise extends TrigonometricExercise {
    private final TrigonometricVariant type;
    private final TrigonometricFunctionsFormula solver;
    private FractionExpression result;

    public CalculateFunctionExercise(Triangle triangle, TrigFunction trigonometricFunction, TriangleAngle angle) {
        super(triangle, trigonometricFunction, angle);
        Intrinsics.checkNotNullParameter(triangle, "triangle");
        Intrinsics.checkNotNullParameter(trigonometricFunction, "trigonometricFunction");
        Intrinsics.checkNotNullParameter(angle, "angle");
        this.type = TrigonometricVariant.CALCULATE_FUNCTION;
        // The same solver and fraction serve both getSolution and getResult, so the two show the
        // same value.
        this.solver = TrigonometricFunctionsFormula.companion.create(triangle, trigonometricFunction, angle);
        this.result = this.solver.toFraction();
        triangle.getAnnotations().setAnnotations(triangle.getSideA().toString(), triangle.getSideB().toString(), triangle.getSideC().toString());
        // Sides are labelled with their expression text, angles with their symbols, and the third
        // vertex with the literal "*".
        triangle.getAnnotations().setAngles(TriangleAngle.ALPHA.getSymbol(), TriangleAngle.BETA.getSymbol(), "*");
    }

    @Override // app.article.Problem
    public Article getSolution() {
        Article.ArticleBuilder builder = new Article.ArticleBuilder();
        AlignChainBuilder chain = new AlignChainBuilder();
        chain.addLine(getTrigonometricFunction().format() + " " + getAngle().getSymbol());
        chain.addLine(this.solver.fractionName());
        chain.addLine(this.result.formatLatex());
        ExpressionFormatter formatter = new ExpressionFormatter();
        formatter.addExpansion(this.result, chain);
        // Expansion and simplification lines go after the raw fraction and before the collapsed
        // value, which closes the chain.
        formatter.addSimplification(this.result, chain);
        chain.addLine(this.result.collapse().formatLatex());
        String latex = chain.build();
        Intrinsics.checkNotNullExpressionValue(latex, "build(...)");
        builder.addText(latex);
        return builder.build();
    }

    @Override // app.article.Problem
    public Article getOrder() {
        Article.ArticleBuilder builder = new Article.ArticleBuilder();
        String formatted = getTrigonometricFunction().suffix();
        Intrinsics.checkNotNullExpressionValue(formatted, "formatHtml(...)");
        // The task text receives the function's suffix and the angle symbol.
        builder.addTextId("order_trigonometric_functions_calculate_function", formatted, getAngle().getSymbol());
        builder.addSvg(getTriangle().describe());
        return builder.build();
    }

    @Override // app.article.Problem
    public Article getResult() {
        Article.ArticleBuilder builder = new Article.ArticleBuilder();
        String latex = this.result.collapse().formatLatex();
        Intrinsics.checkNotNullExpressionValue(latex, "formatLatex(...)");
        builder.addText(latex);
        return builder.build();
    }

    @Override // trigonometry.TrigonometricExercise
    public TrigonometricVariant getType() {
        return this.type;
    }
}
