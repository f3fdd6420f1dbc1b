/*
 * A task that asks for a quadratic's formula from its root sum, its root product and its linear
 * coefficient B. From the givens the constructor solves s = -b/a for a = -b/s and then sets c =
 * a·p. The solution explains a first, then c from a, then the formula.
 */
package quanedor.formulas;

import com.google.common.base.Preconditions;

import algebra.Trinomial;

import app.article.Article;

import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.Product;

public class FindFormulaGivenSumProductAndB extends QuanedorTask {

  private final Trinomial equation;

  public FindFormulaGivenSumProductAndB(Trinomial equation) {
    this.equation = (Trinomial) Preconditions.checkNotNull(equation);
  }

  @Override
  public Article getSolution() {
    Article.ArticleBuilder builder = new Article.ArticleBuilder();

    builder.addTextId("solution_quanedor_formulas_text_a_calculation_given_b");
    // c is explained with the same step that the A-given task uses, since a is known once this
    // step is done.
    builder.addText(Explanation.aCalculationGivenB(equation));
    builder.addTextId("solution_quanedor_formulas_text_c_calculation_given_a");
    builder.addText(Explanation.cCalculationGivenA(equation));
    builder.addTextId("solution_quanedor_formulas_text_function_formula_determination");
    builder.addText(Explanation.functionFormulaDetermination(equation));

    return builder.build();
  }

  @Override
  public Trinomial getEquation() {
    return equation;
  }

  @Override
  public QuanedorTaskType getVariant() {
    return QuanedorTaskType.FIND_FORMULA_GIVEN_SUM_PRODUCT_AND_B;
  }

  @Override
  public Article getOrder() {
    Article.ArticleBuilder builder = new Article.ArticleBuilder();

    builder.addTextId("order_quanedor_formulas_find_formula");
    builder.addText(
        "x_{1} + x_{2} = " + equation.rootSum().toLatex() + " \\\\" +
        " x_{1} \\cdot x_{2} = " + equation.rootProduct().toLatex() + " \\\\" +
        " B = " + equation.linearCoefficient());

    return builder.build();
  }

  @Override
  public Article getResult() {
    Article.ArticleBuilder builder = new Article.ArticleBuilder();

    builder.addText("f(x) = " + equation.toLatex());
    return builder.build();
  }

  /**
   * a must be found first because c depends on it; for s = 3, p = 2 and b = -3, a = -(-3/3) = 1
   * and c = 2. Both simplify results must be Constant or the casts throw.
   */
  public FindFormulaGivenSumProductAndB(Expression s, Expression p, int b) {
    Preconditions.checkNotNull(s);
    Preconditions.checkNotNull(p);

//        a = -b/s
    Constant a = (Constant) new NegateExpression(new FractionExpression(b, s)).simplify();

//        c = ap
    Constant c = (Constant) new Product(a, p).simplify();
    equation = new Trinomial(a.getValue(), b, c.getValue());
  }

}
