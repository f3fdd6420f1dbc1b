/*
 * Builds a law-of-sines problem in which side a and the angles α and β opposite sides a and b are
 * given, and side b, labelled x, must be found. The constructor labels the triangle, getOrder
 * shows the task text with the figure, and getResult returns side b as LaTeX. getSolution may
 * first add a step that rewrites the sine of an obtuse angle through its supplement. It then adds
 * the derivation from a/sin α = x/sin β, built by buildSolutionLatex.
 */
package app.geometry.lawofsines;

import app.article.Article;
import app.article.Article.ArticleBuilder;
import app.article.StepBuilder;

import algebra.CommonAngle;
import algebra.TrigFunction;

import kotlin.collections.CollectionsKt;

import geometry.triangle.OrderParams;
import geometry.triangle.Triangle;
import geometry.triangle.TriangleSolver;

import latex.AlignChainBuilder;
import latex.Latex;

import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Product;

import java.util.Objects;

/**
 * Law of sines problem instance where one side must be solved from Law of Sines.
 */
public final class CalculateSideProblem extends LawOfSinesProblem {
    /**
     * Always CALCULATE_SIDE; getVariant returns it so callers can tell this problem apart from the
     * angle variant.
     */
    private final LawOfSinesVariant variant = LawOfSinesVariant.CALCULATE_SIDE;

    /**
     * Solves the full triangle from side a and the angles α and β, then hands it to the triangle
     * constructor. The base class throws IllegalArgumentException unless both angles are in
     * LawOfSinesProblem's allowed list.
     */
    public CalculateSideProblem(Expression a, CommonAngle alpha, CommonAngle beta) {
        this(TriangleSolver.INSTANCE.solve(a, null, null, alpha, beta, null, false));
    }

    public CalculateSideProblem(Triangle triangle) {
        super(triangle);
        OrderParams orderParams = triangle.getAnnotations();
        String iFirstSide = getFirstSide().toString();
        // Labels side a with its own value and side b with "x", so the figure shows the unknown
        // rather than its solved length.
        OrderParams.setAnnotationsWithDefaults(orderParams, iFirstSide, "x", null, 4, null);
        // Labels α and β with their degrees, e.g. "30°" and "45°".
        OrderParams.setAnglesWithDefaults(orderParams, getFirstDegrees() + "°", getSecondDegrees() + "°", null, 4, null);
    }

    @Override
    public LawOfSinesVariant getVariant() {
        return variant;
    }

    @Override
    public Article getOrder() {
        ArticleBuilder articleBuilder = new ArticleBuilder();
        articleBuilder.addTextId("order_law_of_sines_calculate_side");
        articleBuilder.addSvg(getTriangle().describe());
        return articleBuilder.build();
    }

    @Override
    public Article getSolution() {
        ArticleBuilder articleBuilder = new ArticleBuilder();
        // The first obtuse angle, if any, is first rewritten through its supplement
        Number orNull = null;
        // The second angle is checked before the first, and the loop stops at the first one above
        // 90°.
        for (Integer deg : CollectionsKt.listOf(new Integer[]{getSecondDegrees(), getFirstDegrees()})) {
            if (deg > 90) {
                orNull = deg;
                break;
            }
        }
        if (orNull != null) {
            int deg = orNull.intValue();
            // The degrees are passed as the argument of the text resource.
            articleBuilder.addTextId("solution_law_of_sines_calculate_side", deg);
            articleBuilder.addText(buildSupplementStep(deg));
        }
        articleBuilder.addTextId("solution_law_of_sines");
        articleBuilder.addText(buildSolutionLatex());
        return articleBuilder.build();
    }

    @Override
    public Article getResult() {
        ArticleBuilder articleBuilder = new ArticleBuilder();
        articleBuilder.addText(getSecondSide().formatLatex());
        return articleBuilder.build();
    }

    /**
     * Returns an aligned chain that rewrites the sine of an obtuse angle through its supplement.
     * For example, 135 gives sin 135° = sin(180° − 45°) = sin 45°, followed by the exact value of
     * sin 45° from CommonAngle.
     */
    private String buildSupplementStep(int obtuseAngleDeg) {
        String sineAngleSymbol = TrigFunction.SINE.formatLatex();
        String obtuseAngle = sineAngleSymbol + " " + Latex.angleDegrees(obtuseAngleDeg);
        int supplementDegrees = 180 - obtuseAngleDeg;
        String supplementAngle = sineAngleSymbol + " (" + Latex.angleDegrees(180) + " - " + Latex.angleDegrees(supplementDegrees) + ")";
        String answerAngle = sineAngleSymbol + " " + Latex.angleDegrees(supplementDegrees);
        Expression supplementSineExpr = CommonAngle.fromDegrees(supplementDegrees).sine().expression();
        String answer = supplementSineExpr.formatLatex();

        AlignChainBuilder alignChainBuilder = new AlignChainBuilder();
        alignChainBuilder.addLine(obtuseAngle);
        alignChainBuilder.addLine(supplementAngle);
        alignChainBuilder.addLine(answerAngle);
        alignChainBuilder.addLine(answer);
        return alignChainBuilder.build();
    }

    /**
     * Returns an align block that starts from a/sin α = x/sin β and cross-multiplies to x·sin α =
     * a·sin β. It then substitutes the exact sines and, when α ≠ β, divides by sin α by
     * multiplying by its reciprocal.
     */
    private String buildSolutionLatex() {
        int degreesFirstSide = getFirstDegrees();
        int degreesSecondSide = getSecondDegrees();
        String sineAngleSymbol = TrigFunction.SINE.formatLatex();
        String sineAngleFirstSide = sineAngleSymbol + " " + Latex.angleDegrees(degreesFirstSide);
        String sineAngleSecondSide = sineAngleSymbol + " " + Latex.angleDegrees(degreesSecondSide);

        Expression sineFirstExpr = getFirstAngle().sine().expression();
        Expression sineSecondExpr = getSecondAngle().sine().expression();
        String sineFirstSideLatex = sineFirstExpr.formatLatex();
        String sineSecondSideLatex = sineSecondExpr.formatLatex();
        String generalLaw = Latex.fraction(getFirstSide().formatLatex(), sineAngleFirstSide);

        String generalRightSide = Latex.fraction("x", sineAngleSecondSide);
        String unknownSideLhs = "x " + sineAngleFirstSide;
        String unknownSideRhs =  getFirstSide().formatLatex() + " " + sineAngleSecondSide;
        // a·sin β simplified. It is the right-hand side once x·sin α stands alone on the left.
        Expression rightSide = new Product(getFirstSide(), sineSecondExpr).collapse();
        // Dividing by sin α is done as multiplying by its reciprocal. If sin α is a fraction p/q,
        // this is q/p; otherwise it is 1/sin α.
        FractionExpression subtractSineFirst = (sineFirstExpr instanceof FractionExpression) ? ((FractionExpression)sineFirstExpr).reciprocal() : new FractionExpression(new Constant(1) ,sineFirstExpr);
        Objects.requireNonNull(subtractSineFirst);

        Product simplifiedRightSide = new Product(rightSide, subtractSineFirst.collapse());

        StepBuilder stepBuilder = new StepBuilder();
        // In LaTeX, "\\" ends a row of the align environment, so each step appears on its own
        // line, aligned at the "&=" marker.
        stepBuilder.setSeparator(" \\\\ ");
        stepBuilder.addStep(generalLaw + " &= " + generalRightSide);
        stepBuilder.addStep(unknownSideLhs + " &= " + unknownSideRhs);
        stepBuilder.addStep("x \\cdot " + sineFirstSideLatex + " &= " + getFirstSide().formatLatex() + " \\cdot " + sineSecondSideLatex);
        // When α = β, the sines on both sides are equal and cancel, so x equals side a directly.
        if (getFirstDegrees() != getSecondDegrees()) {
            stepBuilder.addStep(sineFirstSideLatex + " x &= " + rightSide.formatLatex());
            stepBuilder.addStep("x &= " + rightSide.formatLatex() + " \\cdot " + subtractSineFirst.collapse().formatLatex());
            stepBuilder.addStep("x &= " + simplifiedRightSide.collapse().formatLatex());
        } else {
            stepBuilder.addStep("x &= " + getFirstSide());
        }

        return "\\begin{align}" + stepBuilder.build() + "\\end{align}";
    }
}
