package app.geometry.lawofsines;

import app.article.Article;
import app.article.Article.ArticleBuilder;
import app.article.StepBuilder;

import algebra.TrigFunction;

import geometry.triangle.OrderParams;
import geometry.triangle.Triangle;
import geometry.triangle.TriangleAngle;

import latex.AlignChainBuilder;
import latex.Latex;

import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Product;

/**
 * Law of sines problem instance where the angle opposite the second side must be found from the
 * two sides and the angle opposite the first side; the angle counterpart of CalculateSideProblem.
 * The sine gives an acute angle and its supplement; the triangle's own angle (as the figure shows
 * it) decides which one is the answer.
 */
public final class LawOfSinesAngleExercise extends LawOfSinesProblem {
    /**
     * Always CALCULATE_ANGLE; LawOfSinesGenerator checks this variant to build this class again
     * from the inputs.
     */
    private final LawOfSinesVariant variant = LawOfSinesVariant.CALCULATE_ANGLE;

    public LawOfSinesAngleExercise(Triangle triangle) {
        super(triangle);
        OrderParams orderParams = triangle.getAnnotations();
        // Both sides show their values; the first angle shows its degrees and the unknown second
        // angle only its symbol, so the figure does not give away the answer.
        OrderParams.setAnnotationsWithDefaults(orderParams, getFirstSide().toString(), getSecondSide().toString(), null, 4, null);
        OrderParams.setAnglesWithDefaults(orderParams, getFirstDegrees() + "°", TriangleAngle.BETA.getSymbol(), null, 4, null);
    }

    @Override
    public LawOfSinesVariant getVariant() {
        return variant;
    }

    @Override
    public Article getOrder() {
        ArticleBuilder articleBuilder = new ArticleBuilder();
        articleBuilder.addTextId("order_law_of_sines_calculate_angle", TriangleAngle.BETA.getSymbol());
        articleBuilder.addSvg(getTriangle().describe());
        return articleBuilder.build();
    }

    @Override
    public Article getSolution() {
        ArticleBuilder articleBuilder = new ArticleBuilder();
        articleBuilder.addTextId("solution_law_of_sines");
        articleBuilder.addText(buildSineLatex());
        String beta = TriangleAngle.BETA.getSymbol();
        // The answer comes from the triangle, not from the sine: sin β = 1/2 allows 30° or 150°,
        // and the triangle's angle picks one.
        int degrees = getSecondDegrees();
        // Exactly 90° takes the acute branch; its sine is 1 and it has no separate supplement.
        if (degrees > 90) {
            // An obtuse angle has the sine of its acute supplement: the acute angle comes first,
            // then 180° minus it.
            int acute = 180 - degrees;
            articleBuilder.addTextId("solution_law_of_sines_calculate_angle_obtuse", beta, acute + "°");
            AlignChainBuilder chain = new AlignChainBuilder();
            chain.addLine(beta);
            chain.addLine(Latex.angleDegrees(180) + " - " + Latex.angleDegrees(acute));
            chain.addLine(Latex.angleDegrees(degrees));
            articleBuilder.addText(chain.build());
        } else {
            articleBuilder.addTextId("solution_law_of_sines_calculate_angle_acute", beta);
            articleBuilder.addText(beta + " = " + Latex.angleDegrees(degrees));
        }
        return articleBuilder.build();
    }

    @Override
    public Article getResult() {
        ArticleBuilder articleBuilder = new ArticleBuilder();
        // Only the angle in degrees is given as the result, not the sine.
        articleBuilder.addText(TriangleAngle.BETA.getSymbol() + " = " + Latex.angleDegrees(getSecondDegrees()));
        return articleBuilder.build();
    }

    /**
     * Writes the law of sines as a/sin α = b/sin β, cross-multiplies and isolates sin β, which is
     * b·sin α divided by a.
     */
    private String buildSineLatex() {
        String sine = TrigFunction.SINE.formatLatex();
        String sineFirst = sine + " " + Latex.angleDegrees(getFirstDegrees());
        String sineSecond = sine + " " + TriangleAngle.BETA.getSymbol();
        String firstSide = getFirstSide().formatLatex();
        String secondSide = getSecondSide().formatLatex();
        Expression sineFirstExpr = getFirstAngle().sine().expression();
        // b·sin α / a: b = 4, sin α = 1/2 and a = 2 give sin β = (4 · 1/2) / 2; the collapsed form
        // is the last step shown.
        Expression sineSecondExpr = new FractionExpression(new Product(getSecondSide(), sineFirstExpr), getFirstSide()).collapse();

        StepBuilder stepBuilder = new StepBuilder();
        // Steps are joined by a LaTeX line break, and each &= is the column the align environment
        // lines them up on.
        stepBuilder.setSeparator(" \\\\ ");
        stepBuilder.addStep(Latex.fraction(firstSide, sineFirst) + " &= " + Latex.fraction(secondSide, sineSecond));
        stepBuilder.addStep(firstSide + " " + sineSecond + " &= " + secondSide + " " + sineFirst);
        stepBuilder.addStep(sineSecond + " &= " + Latex.fraction(secondSide + " \\cdot " + sineFirstExpr.formatLatex(), firstSide));
        stepBuilder.addStep(sineSecond + " &= " + sineSecondExpr.formatLatex());
        return "\\begin{align}" + stepBuilder.build() + "\\end{align}";
    }
}
