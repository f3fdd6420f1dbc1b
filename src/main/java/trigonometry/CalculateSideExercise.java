/*
 * Builds the exercise in which the learner finds one side of a right triangle from another side
 * and a known acute angle. The constructor picks the inherited SymbolExpression for the unknown
 * vertex, labels that side "x" and the others with their values, and shows both acute angles in
 * degrees. getSolution rebuilds the side ratio on each call and writes a LaTeX align block that
 * goes from the named ratio, through the ratio with x in place, to x alone. getResult prints only
 * the stored side value.
 */
package trigonometry;

import app.article.Article;
import algebra.CommonAngle;
import algebra.TrigFunction;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import geometry.triangle.Triangle;
import geometry.triangle.TriangleAngle;
import geometry.triangle.Vertex;
import latex.Latex;
import math.expression.FractionExpression;
import math.expression.Expression;
import kotlin.jvm.internal.Intrinsics;

public final class CalculateSideExercise extends TrigonometricExercise {
    private final TrigonometricVariant type;
    /**
     * The vertex whose side is hidden; it decides which side prints as x in the drawing and in the
     * formulas.
     */
    private final Vertex unknownSide;
    private final SymbolExpression solvedSide;

    public CalculateSideExercise(Triangle triangle, TrigFunction trigonometricFunction, TriangleAngle angle, Vertex sideSymbol) {
        super(triangle, trigonometricFunction, angle);
        Intrinsics.checkNotNullParameter(triangle, "triangle");
        Intrinsics.checkNotNullParameter(trigonometricFunction, "trigonometricFunction");
        Intrinsics.checkNotNullParameter(angle, "angle");
        Intrinsics.checkNotNullParameter(sideSymbol, "sideSymbol");
        this.unknownSide = sideSymbol;
        this.type = TrigonometricVariant.CALCULATE_SIDE;
        // Maps the vertex to the matching side from the base class, whose expression is the answer
        // shown by getResult and by the last solution row.
        switch (sideSymbol) {
            case A:
                this.solvedSide = getSideA();
                break;
            case B:
                this.solvedSide = getSideB();
                break;
            case C:
                this.solvedSide = getSideC();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        triangle.getAnnotations().setAnnotations(formatSide(getSideA()), formatSide(getSideB()), formatSide(getSideC()));
        // Both acute angles are shown as degree numbers followed by °, such as "60°", because they
        // are given data in this variant; the right angle's vertex gets "*".
        triangle.getAnnotations().setAngles(triangle.getAngleAlpha() + "°", triangle.getAngleBeta() + "°", "*");
        // Alpha must be one of the shared acute angles, otherwise construction fails with
        // IllegalArgumentException.
        if (!ArraysKt.contains(TrigonometricExercise.companion.getAcuteAngles3(), CommonAngle.fromDegrees(triangle.getAngleAlpha()))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final Vertex getUnknownSide() {
        return this.unknownSide;
    }

    /**
     * Chooses the operand that holds the known side: when the numerator is the unknown x, it is
     * the denominator, otherwise the numerator.
     */
    private final Expression selectSideExpression(TrigonometricFunctionsFormula solver, FractionExpression result) {
        Expression selected;
        if (Intrinsics.areEqual(solver.getNominator().latexFor(this.unknownSide), "x")) {
            selected = result.getSubtrahend();
        } else {
            selected = result.getMinuend();
        }
        // Fails with a null-check error if the fraction lacks the chosen operand.
        Intrinsics.checkNotNull(selected);
        return selected;
    }

    /**
     * Gives the ratio value in the form used as a factor for x: unchanged when x is the numerator,
     * otherwise its reciprocal, made by flipping a fraction or by wrapping any other expression as
     * 1 over it; for example a collapsed 2/√3 becomes √3/2, and √3 becomes 1/√3.
     */
    private final Expression toFactorForm(TrigonometricFunctionsFormula solver, Expression collapsed) {
        if (Intrinsics.areEqual(solver.getNominator().latexFor(this.unknownSide), "x")) {
            return collapsed;
        }
        FractionExpression factorForm;
        if (collapsed instanceof FractionExpression) {
            factorForm = ((FractionExpression) collapsed).flip();
        } else {
            factorForm = new FractionExpression(1, collapsed);
        }
        Intrinsics.checkNotNull(factorForm);
        return factorForm;
    }

    /**
     * With includeEquation the value is prefixed by "x &=", ready as an aligned LaTeX row; without
     * it the bare value is returned, as getResult needs.
     */
    private final String formatSolvedSide(SymbolExpression solvedSide, boolean includeEquation) {
        if (includeEquation) {
            return "x &= " + solvedSide.getExpression().formatLatex();
        }
        String latex = solvedSide.getExpression().formatLatex();
        Intrinsics.checkNotNullExpressionValue(latex, "formatLatex(...)");
        return latex;
    }

    /**
     * Drawing labels: the unknown side prints as "x", and the others print as their expression's
     * toString text, not as LaTeX.
     */
    private final String formatSide(SymbolExpression symbolExpression) {
        if (symbolExpression.getSymbol() == this.unknownSide) {
            return "x";
        }
        String text = symbolExpression.getExpression().toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    @Override // app.article.Problem
    public Article getSolution() {
        Article.ArticleBuilder builder = new Article.ArticleBuilder();
        // The solver is built here from the triangle, function and angle on each call rather than
        // stored in a field.
        TrigonometricFunctionsFormula solver = TrigonometricFunctionsFormula.companion.create(getTriangle(), getTrigonometricFunction(), getAngle());
        FractionExpression result = solver.toFraction();
        Expression collapsed = result.collapse();
        Intrinsics.checkNotNullExpressionValue(collapsed, "collapse(...)");
        int degrees;
        // Only ALPHA and BETA have degree values here; any other angle throws.
        switch (getAngle()) {
            case ALPHA:
                degrees = getTriangle().getAngleAlpha();
                break;
            case BETA:
                degrees = getTriangle().getAngleBeta();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Rows are joined with LaTeX line breaks: the function of the angle equals the named
        // ratio; the function of the degree value equals the ratio with x in place; the collapsed
        // value equals that ratio again, followed by the two rearranging steps; last comes the
        // solved x row.
        String part1 = "\\begin{align}" + getTrigonometricFunction().format() + " " + getAngle().getSymbol();
        String part2 = part1 + " &= ";
        String part3 = part2 + solver.fractionName();
        String part3Next = part3 + " \\\\ ";
        String part4 = part3Next + getTrigonometricFunction().format() + Latex.angleDegrees(degrees);
        String part5 = part4 + " &= ";
        String part6 = part5 + solver.formatFraction2(this.unknownSide);
        String part7 = part6 + " \\\\ ";
        String part8 = part7 + collapsed.formatLatex();
        String part9 = part8 + " &= ";
        String part10 = part9 + solver.formatFraction2(this.unknownSide);
        // The known side and the factor form feed the formatter's two rearranging steps, which are
        // appended to the third row.
        Expression selectedSide = selectSideExpression(solver, result);
        Expression factorForm = toFactorForm(solver, collapsed);
        ExpressionFormatter formatter = new ExpressionFormatter();
        String part11 = part10 + formatter.formatFirstStep(collapsed, factorForm, selectedSide);
        String part12 = part11 + formatter.formatSecondStep(factorForm, selectedSide);
        String part13 = part12 + " \\\\ ";
        String part14 = part13 + formatSolvedSide(this.solvedSide, true);
        builder.addText(part14 + "\\end{align}");
        return builder.build();
    }

    @Override // app.article.Problem
    public Article getOrder() {
        Article.ArticleBuilder builder = new Article.ArticleBuilder();
        builder.addTextId("order_trigonometric_functions_calculate_side");
        builder.addSvg(getTriangle().describe());
        return builder.build();
    }

    @Override // app.article.Problem
    public Article getResult() {
        Article.ArticleBuilder builder = new Article.ArticleBuilder();
        builder.addText(formatSolvedSide(this.solvedSide, false));
        return builder.build();
    }

    @Override // trigonometry.TrigonometricExercise
    public TrigonometricVariant getType() {
        return this.type;
    }
}
