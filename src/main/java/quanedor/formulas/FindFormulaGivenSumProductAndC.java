/*
 * A task that asks for a quadratic's formula from its root sum, its root product and its constant
 * term C. It is built either from a trinomial or from the givens, in which case the constructor
 * solves p = c/a for a and then s = -b/a for b. The solution explains a from c, then b from a,
 * then the formula, and the order lists sum, product and C on separate LaTeX lines.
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

public class FindFormulaGivenSumProductAndC extends QuanedorTask {

    private final Trinomial equation;

    public FindFormulaGivenSumProductAndC(Trinomial equation) {
        this.equation = (Trinomial) Preconditions.checkNotNull(equation);
    }

    @Override
    public Article getSolution() {
        Article.ArticleBuilder builder = new Article.ArticleBuilder();

        builder.addTextId("solution_quanedor_formulas_text_a_calculation_given_c");
        builder.addText(Explanation.aCalculationGivenC(equation));
        builder.addTextId("solution_quanedor_formulas_text_b_calculation_given_a");
        builder.addText(Explanation.bCalculationGivenA(equation));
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
        return QuanedorTaskType.FIND_FORMULA_GIVEN_SUM_PRODUCT_AND_C;
    }

    @Override
    public Article getOrder() {
        Article.ArticleBuilder builder = new Article.ArticleBuilder();
        builder.addTextId("order_quanedor_formulas_find_formula");
        builder.addText(
                "x_{1} + x_{2} = " + equation.rootSum().toLatex() + " \\\\" +
                " x_{1} \\cdot x_{2} = " + equation.rootProduct().toLatex() + " \\\\" +
                " C = " + equation.constantCoefficient());
        return builder.build();
    }

    @Override
    public Article getResult() {
        Article.ArticleBuilder builder = new Article.ArticleBuilder();
        builder.addText("f(x) = " + equation.toLatex());
        return builder.build();
    }

    /**
     * a comes first since b depends on it; for s = 3, p = 2 and c = 4, a = 4/2 = 2 and b = -2·3 =
     * -6, giving 2x^2 - 6x + 4. Simplify results that are not Constant make the casts throw.
     */
    public FindFormulaGivenSumProductAndC(Expression s, Expression p, int c) {
        Preconditions.checkNotNull(s);
        Preconditions.checkNotNull(p);

//        a = c/p
        Constant a = (Constant) new FractionExpression(c, p).simplify();

//        b = -as
        Constant b = (Constant) new NegateExpression(new Product(a, s)).simplify();
        equation = new Trinomial(a.getValue(), b.getValue(), c);
    }

}
