/*
 * Tests Vieta's formulas on trinomials with coefficients a, b, c. Root sum -b/a and root product
 * c/a decide the sign comment of SignOfRootsTask. The FindFormula classes rebuild a trinomial from
 * the sum, the product and one given coefficient. QuanedorTaskFactory must produce two real roots
 * and a variant of the requested level. QuanedorTopic must rebuild a task from its inputs through
 * setProblem then createProblem.
 */
package quanedor.formulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import algebra.Trinomial;
import app.article.Article;
import app.article.ArticleRenderer;
import app.article.SvgParagraph;
import app.article.TextIdParagraph;
import app.article.TextParagraph;
import app.article.VariantSet;
import java.util.ArrayList;
import java.util.List;
import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.NegateExpression;
import org.junit.Test;

/**
 * Vieta's formulas: the root signs read from the coefficients, the trinomial found back from the
 * root sum, the root product and one coefficient, and the generator's positive discriminant.
 */
public class VietaFormulasTest {

    /**
     * Renders the article and keeps only the ids of text-resource paragraphs; plain text and SVG
     * paragraphs are ignored.
     */
    private static List<String> textIds(Article article) {
        List<String> ids = new ArrayList<>();
        article.render(new ArticleRenderer() {
            @Override public void renderText(TextParagraph paragraph) {}
            @Override public void renderSvg(SvgParagraph paragraph) {}
            @Override public void renderTextResource(TextIdParagraph paragraph) {
                ids.add(paragraph.getTextId());
            }
            @Override public void clear() {}
        });
        return ids;
    }

    private static String signOfRoots(int a, int b, int c) {
        // The first text id of the result is the verdict compared below.
        return textIds(new SignOfRootsTask(new Trinomial(a, b, c)).getResult()).get(0);
    }

    @Test
    public void signsOfRootsFollowFromProductAndSum() {
        // roots 1 and 5/2
        assertEquals("result_comment_quanedor_formulas_positive", signOfRoots(2, -7, 5));
        // product 4/3 > 0, sum -10/3 < 0
        assertEquals("result_comment_quanedor_formulas_negative", signOfRoots(-3, -10, -4));
        // product -4/5 < 0
        assertEquals("result_comment_quanedor_formulas_different_signs", signOfRoots(-5, -6, 4));
        // 1 - 4 · 1 · 1 = -3 < 0, so there are no real roots, and the answer comes from a solution
        // text id rather than a result comment.
        assertEquals("solution_quanedor_formulas_text_no_roots", signOfRoots(1, 1, 1));
    }

    @Test
    public void formulaIsFoundFromSumProductAndOneCoefficient() {
        // x^2 - 6x + 8 has roots 2 and 4: sum 6, product 8
        Constant sum = new Constant(6);
        Constant product = new Constant(8);
        // Given a = -2: b = -a · sum = 12 and c = a · product = -16.
        assertEquals(new Trinomial(-2, 12, -16), new FindFormulaGivenSumProductAndA(sum, product, -2).getEquation());
        // Given b = -18: a = -b / sum = 18/6 = 3 and c = 3 · 8 = 24.
        assertEquals(new Trinomial(3, -18, 24), new FindFormulaGivenSumProductAndB(sum, product, -18).getEquation());
        // Given c = -8: a = c / product = -1 and b = -a · sum = 6.
        assertEquals(new Trinomial(-1, 6, -8), new FindFormulaGivenSumProductAndC(sum, product, -8).getEquation());
        // 2x^2 - 3x - 2 has roots 2 and -1/2: sum 3/2, product -1
        assertEquals(new Trinomial(2, -3, -2),
                new FindFormulaGivenSumProductAndA(new FractionExpression(3, 2), new Constant(-1), 2).getEquation());
        // A fractional product: a = c / product, a whole number divided by a fraction.
        assertEquals(new Trinomial(-3, 0, 1),
                new FindFormulaGivenSumProductAndC(new Constant(0), new NegateExpression(new FractionExpression(1, 3)), 1).getEquation());
    }

    @Test
    public void generatedTrinomialsHaveTwoRealRootsAndTheLevelsVariants() {
        QuanedorExercise topic = new QuanedorExercise();
        VariantSet hard = topic.getHardVariants();
        // 200 tasks from the hard level, each checked for a positive discriminant and for a
        // variant from that level's set.
        for (int i = 0; i < 200; i++) {
            QuanedorTask task = new QuanedorTaskFactory().generate(hard);
            // The equation's LaTeX serves as the failure message, so a bad trinomial shows up in
            // the report.
            assertTrue(task.getEquation().toLatex(), task.getEquation().discriminant() > 0);
            assertTrue(hard.getVariants().getValues().contains(task.getVariant()));
        }
    }

    @Test
    public void inputModelRebuildsTheGeneratedProblem() {
        // The same input model is reused each round, so each setProblem must replace what the
        // previous round set.
        QuanedorTopic inputs = new QuanedorTopic();
        for (int i = 0; i < 20; i++) {
            QuanedorTask task = new QuanedorTaskFactory().generate(new QuanedorExercise().getEasyVariants());
            inputs.setProblem(task);
            QuanedorTask rebuilt = (QuanedorTask) inputs.createProblem();
            assertEquals(task.getVariant(), rebuilt.getVariant());
            // Trinomial equality must hold between the generated equation and the rebuilt one.
            assertEquals(task.getEquation(), rebuilt.getEquation());
        }
    }
}
