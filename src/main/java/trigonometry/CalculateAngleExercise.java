/*
 * Builds the exercise in which the learner finds an acute angle of a right triangle from the ratio
 * of two of its sides. The constructor asks TrigonometricFunctionsFormula for the ratio that the
 * chosen function gives for the chosen angle and keeps it as a fraction. It also labels the
 * triangle drawing with all three side values and stores the asked angle's degree value. getOrder,
 * getSolution and getResult then render articles from that state without changing it.
 */
package trigonometry;

import app.article.Article;
import algebra.CommonAngle;
import algebra.TrigFunction;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import geometry.triangle.Triangle;
import geometry.triangle.TriangleAngle;
import latex.AlignChainBuilder;
import latex.Latex;
import math.expression.FractionExpression;
import kotlin.jvm.internal.Intrinsics;

public final class CalculateAngleExercise extends TrigonometricExercise {
    private final TrigonometricVariant type;
    private final TrigonometricFunctionsFormula solver;
    private final FractionExpression result;
    private final int sideLength;

    public CalculateAngleExercise(Triangle triangle, TrigFunction trigonometricFunction, TriangleAngle angle) {
        super(triangle, trigonometricFunction, angle);
        Intrinsics.checkNotNullParameter(triangle, "triangle");
        Intrinsics.checkNotNullParameter(trigonometricFunction, "trigonometricFunction");
        Intrinsics.checkNotNullParameter(angle, "angle");
        this.type = TrigonometricVariant.CALCULATE_ANGLE;
        // The solver is built once and reused by getSolution; result is its fraction form, which
        // getSolution expands, simplifies and collapses.
        this.solver = TrigonometricFunctionsFormula.companion.create(triangle, trigonometricFunction, angle);
        this.result = this.solver.toFraction();
        triangle.getAnnotations().setAnnotations(triangle.getSideA().toString(), triangle.getSideB().toString(), triangle.getSideC().toString());
        // Angles are labelled by their symbols, not by degree values, so the drawing does not show
        // the value being asked for; the third vertex gets the literal "*".
        triangle.getAnnotations().setAngles(TriangleAngle.ALPHA.getSymbol(), TriangleAngle.BETA.getSymbol(), "*");
        // Only ALPHA and BETA are accepted and any other angle throws, so sideLength ends up
        // holding the degrees of the asked angle, not a length.
        switch (angle) {
            case ALPHA:
                sideLength = triangle.getAngleAlpha();
                break;
            case BETA:
                sideLength = triangle.getAngleBeta();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Alpha must be one of the shared acute angles from TrigonometricExercise, otherwise
        // construction fails with IllegalArgumentException; the check reads alpha even when beta
        // is the angle asked for.
        if (!ArraysKt.contains(TrigonometricExercise.companion.getAcuteAngles3(), CommonAngle.fromDegrees(triangle.getAngleAlpha()))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override // app.article.Problem
    public Article getSolution() {
        Article.ArticleBuilder builder = new Article.ArticleBuilder();
        String formatted = getTrigonometricFunction().suffix();
        Intrinsics.checkNotNullExpressionValue(formatted, "formatHtml(...)");
        // The opening text takes the function's suffix and the angle symbol as its arguments.
        builder.addTextId("solution_trigonometric_functions_calculate_angle_1", formatted, getAngle().getSymbol());
        AlignChainBuilder chain = new AlignChainBuilder();
        // The align chain runs from the function of the angle, through the named side ratio and
        // its values, to the collapsed number, with the expansion and simplification steps placed
        // between the raw fraction and the collapsed one.
        chain.addLine(getTrigonometricFunction().format() + " " + getAngle().getSymbol());
        chain.addLine(this.solver.fractionName());
        chain.addLine(this.result.formatLatex());
        ExpressionFormatter formatter = new ExpressionFormatter();
        formatter.addExpansion(this.result, chain);
        formatter.addSimplification(this.result, chain);
        chain.addLine(this.result.collapse().formatLatex());
        String latex = chain.build();
        Intrinsics.checkNotNullExpressionValue(latex, "build(...)");
        builder.addText(latex);
        String formattedAgain = getTrigonometricFunction().suffix();
        Intrinsics.checkNotNullExpressionValue(formattedAgain, "formatHtml(...)");
        builder.addTextId("solution_trigonometric_functions_calculate_angle_2", formattedAgain);
        // The answer line pairs the angle symbol with the stored degree value, for example 30 when
        // alpha is 30 degrees.
        builder.addText(getAngle().getSymbol() + " = " + Latex.angleDegrees(this.sideLength));
        return builder.build();
    }

    @Override // app.article.Problem
    public Article getOrder() {
        Article.ArticleBuilder builder = new Article.ArticleBuilder();
        builder.addTextId("order_trigonometric_functions_calculate_angle", getAngle().getSymbol());
        builder.addSvg(getTriangle().describe());
        return builder.build();
    }

    @Override // app.article.Problem
    public Article getResult() {
        Article.ArticleBuilder builder = new Article.ArticleBuilder();
        builder.addText(getAngle().getSymbol() + " = " + Latex.angleDegrees(this.sideLength));
        return builder.build();
    }

    @Override // trigonometry.TrigonometricExercise
    public TrigonometricVariant getType() {
        return this.type;
    }
}
