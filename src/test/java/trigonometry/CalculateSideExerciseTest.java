/*
 * Tests CalculateSideExercise on a 30-60-90 triangle. For each trigonometric function, angle and
 * unknown side, the solution must write x as a ratio times the known side, and the result must
 * print that side.
 */
package trigonometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import algebra.TrigFunction;
import app.article.Article;
import app.article.ArticleRenderer;
import app.article.SvgParagraph;
import app.article.TextIdParagraph;
import app.article.TextParagraph;
import geometry.triangle.OrderParams;
import geometry.triangle.Triangle;
import geometry.triangle.TriangleAngle;
import geometry.triangle.Vertex;
import math.expression.Constant;
import math.expression.Product;
import math.expression.SquareRoot;
import org.junit.Test;

public class CalculateSideExerciseTest {

    /**
     * Joins the text of plain-text paragraphs only; SVG and text-resource paragraphs add nothing.
     */
    public static String text(Article article) {
        StringBuilder sb = new StringBuilder();
        article.render(new ArticleRenderer() {
            @Override public void renderText(TextParagraph paragraph) { sb.append(paragraph.getText()); }
            @Override public void renderSvg(SvgParagraph paragraph) { }
            @Override public void renderTextResource(TextIdParagraph paragraph) { }
            @Override public void clear() { }
        });
        return sb.toString();
    }

    /** Sides 6, 6√3, 12: α = 30°, β = 60°, the right angle opposite c. */
    private static Triangle triangle() {
        // 6^2 + (6√3)^2 = 36 + 108 = 144 = 12^2, so the triangle has a right angle opposite c.
        return new Triangle(new Constant(6), new Product(new Constant(6), new SquareRoot(3)).collapse(), new Constant(12),
                new OrderParams(null, null, null, null, null, null));
    }

    @Test
    public void theUnknownSideIsTheFactorTimesTheKnownSide() {
        // sin α = a/c with c unknown: 1/2 = 6/x, so x = 2 · 6 = 12.
        CalculateSideExercise hypotenuse = new CalculateSideExercise(triangle(), TrigFunction.SINE, TriangleAngle.ALPHA, Vertex.C);
        // sin 30° = 1/2, so the unknown hypotenuse is written as the inverted ratio 2/1 times the
        // known side 6.
        assertTrue(text(hypotenuse.getSolution()), text(hypotenuse.getSolution()).contains("x &= \\frac{2}{1} \\cdot 6"));
        assertEquals("12", text(hypotenuse.getResult()));

        // cos β = a/c with a unknown: 1/2 = x/12, so x = 1/2 · 12 = 6.
        CalculateSideExercise leg = new CalculateSideExercise(triangle(), TrigFunction.COSINE, TriangleAngle.BETA, Vertex.A);
        // cos 60° = 1/2, so the unknown leg is 1/2 times the hypotenuse 12.
        assertTrue(text(leg.getSolution()), text(leg.getSolution()).contains("x &= \\frac{1}{2} \\cdot 12"));
        assertEquals("6", text(leg.getResult()));
    }
}
