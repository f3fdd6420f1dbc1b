/*
 * Checks the law-of-sines topic. Problems generated at each of the four levels keep a / sin α
 * equal to b / sin β, answer with either β or b, and round-trip through the input model. Typed
 * values in the input model must also give the expected side, or the obtuse angle with its own
 * solution text. The helper renderer flattens an article to text and writes resource paragraphs as
 * their bracketed id, so a solution can be checked by resource name.
 */
package app.geometry.lawofsines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import algebra.CommonAngle;
import app.article.Article;
import app.article.ArticleRenderer;
import app.article.GeneratorSettings;
import app.article.SvgParagraph;
import app.article.TextIdParagraph;
import app.article.TextParagraph;
import app.exercise.input.Input;
import geometry.triangle.Triangle;
import java.util.List;
import math.expression.Constant;
import math.expression.Product;
import math.expression.SquareRoot;
import org.junit.Test;

public class LawOfSinesTest {

    private static String text(Article article) {
        StringBuilder sb = new StringBuilder();
        article.render(new ArticleRenderer() {
            @Override public void renderText(TextParagraph paragraph) { sb.append(paragraph.getText()); }
            @Override public void renderSvg(SvgParagraph paragraph) { }
            @Override public void renderTextResource(TextIdParagraph paragraph) { sb.append('[').append(paragraph.getTextId()).append(']'); }
            @Override public void clear() { }
        });
        return sb.toString();
    }

    private static double sin(int degrees) {
        return Math.sin(Math.toRadians(degrees));
    }

    @Test
    public void everyLevelGeneratesTrianglesThatKeepTheLawOfSines() {
        LawOfSinesType type = new LawOfSinesType();
        for (GeneratorSettings level : new GeneratorSettings[]{type.getEasyVariants(), type.getMediumVariants(), type.getHardVariants(), type.getExtraVariants()}) {
            // 120° pairs with 30° or 45° only: a 60° pair would leave no third angle.
            for (int i = 0; i < 40; i++) {
                LawOfSinesProblem problem = (LawOfSinesProblem) type.getGenerator().generate(level);
                Triangle t = problem.getTriangle();
                // The values are compared as doubles within 1e-9, since the sides are exact
                // expressions turned into doubles and the sines take degrees through toRadians.
                assertEquals(t.getSideA().toDouble() / sin(t.getAngleAlpha()), t.getSideB().toDouble() / sin(t.getAngleBeta()), 1e-9);
                String result = text(problem.getResult());
                assertTrue(text(problem.getSolution()).contains("[solution_law_of_sines]"));
                // The angle variant labels β in the figure and answers with its degrees in LaTeX.
                // The side variant labels b as x and answers with b's own LaTeX form.
                if (problem.getVariant() == LawOfSinesVariant.CALCULATE_ANGLE) {
                    assertEquals("β = " + t.getAngleBeta() + "^{\\circ}", result);
                    assertEquals("β", t.getAnnotations().getAngleBeta());
                } else {
                    assertEquals(t.getSideB().formatLatex(), result);
                    assertEquals("x", t.getAnnotations().getAnnotationB());
                }
                // The Data tab opens with the problem's values and rebuilds the same triangle.
                LawOfSinesGenerator model = new LawOfSinesGenerator();
                model.setProblem(problem);
                // Feeding the problem into a new input model and building a problem from it must
                // give back the same second side.
                assertEquals(t.getSideB(), ((LawOfSinesProblem) model.createProblem()).getSecondSide());
            }
        }
    }

    @Test
    public void theInputModelBuildsTheProblemFromTheTypedValues() {
        LawOfSinesGenerator model = new LawOfSinesGenerator();
        // The inputs are addressed by position: 0 is the variant, 1 is side a, 2 is α and 3 is β,
        // as the values set on them show.
        List<? extends Input> inputs = model.getInputs();
        ((Input) inputs.get(0)).setValue(LawOfSinesVariant.CALCULATE_SIDE);
        ((Input) inputs.get(1)).setValue(new Constant(6));
        ((Input) inputs.get(2)).setValue(CommonAngle.DEGREES_30);
        ((Input) inputs.get(3)).setValue(CommonAngle.DEGREES_45);
        // a = 6, α = 30°, β = 45°: b = 6 · sin 45° / sin 30° = 6√2.
        LawOfSinesProblem side = (LawOfSinesProblem) model.createProblem();
        assertEquals(new Product(new Constant(6), new SquareRoot(2)).collapse(), side.getSecondSide());

        ((Input) inputs.get(0)).setValue(LawOfSinesVariant.CALCULATE_ANGLE);
        ((Input) inputs.get(3)).setValue(CommonAngle.DEGREES_135);
        // Only the variant and β change, so a = 6 and α = 30° carry over from the first problem,
        // and β = 135° selects the obtuse solution text.
        LawOfSinesProblem angle = (LawOfSinesProblem) model.createProblem();
        assertEquals("β = 135^{\\circ}", text(angle.getResult()));
        assertTrue(text(angle.getSolution()).contains("[solution_law_of_sines_calculate_angle_obtuse]"));
    }
}
