/*
 * Computes ordered selections of count distinct items from total, with 2 <= count <= total. The
 * result is total! divided by (total - count)!. The solution walks from the symbol through the
 * factorial fraction to the plain product and the value, and skips the cancellation step when the
 * denominator is 0! or 1!.
 */
package combinatorics;

import algebra.NumberValue;
import app.article.Article;
import com.google.common.base.Preconditions;
import latex.AlignChainBuilder;
import latex.Latex;
import render.notation.set.LocaleManager;
import app.util.NumberTheory;

public abstract class VariationsWithoutRepetitionBase extends CombinatoricsProblem {
  private final int count;
  private final int total;

  public VariationsWithoutRepetitionBase(int count, int total) {
    Preconditions.checkArgument(count >= 2);
    Preconditions.checkArgument(total >= 2);
    Preconditions.checkArgument(count <= total);

    this.count = count;
    this.total = total;
  }

  /**
   * The symbol comes from the locale's notation set, followed by total and count as subscript and
   * superscript.
   */
  private String formulaLabel() {
    return LocaleManager.getInstance().getSymbols().vectorSymbol() + "_{" + total + "}^{" + count + "}";
  }

  private NumberValue variationsExpression() {
    return NumberValue.of(NumberTheory.factorial(total))
              .divide(NumberValue.of(NumberTheory.factorial(total - count)), 1);
  }

  @Override
  public Article getSolution() {
    final Article.ArticleBuilder builder = new Article.ArticleBuilder();

    builder.addTextId("solution_combinatorics_calculate_variations_without_repetition");
    builder.addText(this.solutionSteps() + "");

    return builder.build();
  }

  public int getTotal() {
    return total;
  }

  public int getCount() {
    return count;
  }

  @Override
  public Article getOrder() {
    final Article.ArticleBuilder builder = new Article.ArticleBuilder();

    builder.addTextId(this.orderKey(), count, total);

    return builder.build();
  }

  @Override
  public Article getResult() {
    final Article.ArticleBuilder builder = new Article.ArticleBuilder();

    builder.addText(this.formulaLabel() + " = " + this.variationsExpression().toLatex());

    return builder.build();
  }

  protected String solutionSteps() {
    final AlignChainBuilder align = new AlignChainBuilder();
    // For total 5 and count 2, delta is 3, so the lines run 5!/(5 - 2)!, 5!/3!, the struck 3! over
    // itself times 4 \cdot 5, then 4 \cdot 5, and finally the value 20.
    final int delta = total - count;

    align.addLine(this.formulaLabel());
    align.addLine(Latex.fraction(
        Latex.factorial(total),
        Latex.parenthesize(total + " - " + count) + "!"));
    align.addLine(Latex.fraction(Latex.factorial(total), Latex.factorial(delta)));

    // When delta is 0 or 1 the denominator equals 1, so the chain jumps to total! and the full
    // product 1 \cdot ... \cdot total.
    if (delta == 0 || delta == 1) {
      align.addLine(Latex.factorial(total));
      align.addLine(this.productFormula(total, 0));
    } else {
      align.addLine(Latex.fraction(
          Latex.strikeThrough(Latex.factorial(delta))
            + " \\cdot "
            + this.productFormula(total, delta),
          Latex.strikeThrough(Latex.factorial(delta))));
      align.addLine(this.productFormula(total, delta));
    }

    align.addLine(this.variationsExpression().toLatex());

    return align.build();
  }

  protected abstract String orderKey();

}
