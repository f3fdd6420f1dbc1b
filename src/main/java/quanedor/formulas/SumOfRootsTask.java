/*
 * A task that asks for the sum of a trinomial's roots. The solution shows the discriminant and
 * adds a double-root note when it is zero. It gives the sum only when the discriminant is not
 * negative, and a no-roots note otherwise; getResult branches the same way.
 */
package quanedor.formulas;

import com.google.common.base.Preconditions;

import algebra.Trinomial;

import app.article.Article;

public class SumOfRootsTask extends QuanedorTask {

    private final Trinomial equation;

    public SumOfRootsTask(Trinomial equation) {
        this.equation = (Trinomial) Preconditions.checkNotNull(equation);
    }

    @Override
    public Article getSolution() {
        Article.ArticleBuilder builder = new Article.ArticleBuilder();
        builder.addTextId("solution_quanedor_formulas_text_delta_calculation");

        builder.addText(Explanation.deltaCalculation(equation));

        // For x^2 - 3x + 2 the discriminant is 1, so the sum -b/a = 3 is explained; for x^2 + 1 it
        // is -4, and only the no-roots text appears.
        if (equation.discriminant() >= 0) {
            if (equation.discriminant() == 0) {
                builder.addTextId("solution_quanedor_formulas_text_double_root");
            }
            builder.addTextId("solution_quanedor_formulas_text_sum_of_roots_calculation");
            builder.addText(Explanation.sumOfRoots(equation));
        } else {
            builder.addTextId("solution_quanedor_formulas_text_no_roots");
        }
        return builder.build();
    }

    @Override
    public Trinomial getEquation() {
        return equation;
    }

    @Override
    public QuanedorTaskType getVariant() {
        return QuanedorTaskType.CALCULATE_SUM_OF_ROOTS;
    }

    @Override
    public Article getOrder() {
        Article.ArticleBuilder builder = new Article.ArticleBuilder();
        builder.addTextId("order_quanedor_formulas_calculate_sum_of_roots");
        builder.addText(equation.toLatex() + " = 0");
        return builder.build();
    }

    @Override
    public Article getResult() {
        Article.ArticleBuilder builder = new Article.ArticleBuilder();

        if (equation.discriminant() >= 0) {
            // Shows rootSum as LaTeX, the same value the topic copies into its sum input.
            builder.addText(equation.rootSum().toLatex());
        } else {
            builder.addTextId("solution_quanedor_formulas_text_no_roots");
        }
        return builder.build();
    }

}
