/*
 * Checks the combinatorics problems' counts against hand-computed values, and the form state's
 * rules for adjusting the count and total it reads from its inputs when it builds a problem.
 */
package combinatorics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.article.Article;
import app.article.ArticleRenderer;
import app.article.SvgParagraph;
import app.article.TextIdParagraph;
import app.article.TextParagraph;
import app.exercise.input.EnumInput;
import app.exercise.input.InputParameter;
import java.util.List;
import org.junit.Test;

/**
 * The counts the combinatorics problems give, and the form's rule that keeps count within total.
 */
public class CombinatoricsTest {

  /**
   * Joins the text of plain-text paragraphs only. Images and resource paragraphs are skipped, and
   * clear is ignored.
   */
  private static String text(Article article) {
    final StringBuilder text = new StringBuilder();
    article.render(new ArticleRenderer() {
      @Override public void renderText(TextParagraph paragraph) { text.append(paragraph.getText()); }
      @Override public void renderSvg(SvgParagraph paragraph) {}
      @Override public void renderTextResource(TextIdParagraph paragraph) {}
      @Override public void clear() {}
    });
    return text.toString();
  }

  @Test
  public void eachFamilyCountsKnownCases() {
    // 4! = 24.
    assertEquals("24", text(new PermutationsQueue(4).getResult()));
    // Choosing 2 of 5: 5!/(2!·3!) = 10.
    assertTrue(text(new TeamCombinations(2, 5).getResult()).endsWith(" = 10"));
    // Two dice, each with 6 faces: 6² = 36.
    assertTrue(text(new VariationsWithRepetitionDiceRoll(2).getResult()).endsWith(" = 36"));
    // 5! / 2! = 60, with 3! cancelled down to the product 3 \cdot 4 \cdot 5
    assertTrue(text(new VariationsWithoutRepetitionPositions(3, 5).getResult()).endsWith(" = 60"));
    assertTrue(text(new VariationsWithoutRepetitionPositions(3, 5).getSolution())
        .contains("&= 3 \\cdot 4 \\cdot 5 = \\\\ &= 60\\end{align}"));
    // all elements chosen: (5 - 5)! = 1, so the count is 5! itself
    assertTrue(text(new VariationsWithoutRepetitionShirts(5, 5).getResult()).endsWith(" = 120"));
    // Four distinct digits from ten: 10·9·8·7 = 5040.
    assertTrue(text(new VariationsWithoutRepetitionPinCode(4).getResult()).endsWith(" = 5040"));
  }

  @Test
  public void formKeepsCountWithinTotal() {
    final CombinatoricsFormState form = new CombinatoricsFormState();
    form.setProblem(new TeamCombinations(2, 5));
    // Raw list. Index 0 is the variant choice, 1 the count and 2 the total.
    final List inputs = form.getInputs();
    ((InputParameter) inputs.get(1)).setValue(4);
    ((InputParameter) inputs.get(2)).setValue(2);

    // A count of 4 with a total of 2 comes back with the total raised to 4, so count never exceeds
    // total.
    final TeamCombinations team = (TeamCombinations) form.createProblem();
    assertEquals(4, team.getCount());
    assertEquals(4, team.getTotal());

    ((EnumInput) inputs.get(0)).setValue(CombinatoricsVariant.VARIATIONS_WITHOUT_REPETITION_BALLS);
    ((InputParameter) inputs.get(1)).setValue(1);
    // After switching the variant to balls and setting count 1, the form builds a problem with
    // count 2 and total 2.
    final VariationsWithoutRepetitionBalls balls = (VariationsWithoutRepetitionBalls) form.createProblem();
    assertEquals(2, balls.getCount());
    assertEquals(2, balls.getTotal());

    // A combination's count of 0 is raised to 1, and handshakes among fewer than two to two people.
    ((EnumInput) inputs.get(0)).setValue(CombinatoricsVariant.COMBINATIONS_TEAM);
    ((InputParameter) inputs.get(1)).setValue(0);
    ((InputParameter) inputs.get(2)).setValue(5);
    // Count 0 is raised to 1, and the total of 5 is kept.
    final TeamCombinations none = (TeamCombinations) form.createProblem();
    assertEquals(1, none.getCount());
    assertEquals(5, none.getTotal());
    ((EnumInput) inputs.get(0)).setValue(CombinatoricsVariant.COMBINATIONS_HANDSHAKES);
    ((InputParameter) inputs.get(1)).setValue(1);
    // Handshakes among one person become handshakes among two.
    assertEquals(2, ((HandshakesCombinations) form.createProblem()).getTotal());
  }
}
