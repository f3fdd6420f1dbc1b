/*
 * A task that asks for the product of a trinomial's roots. The solution first shows the
 * discriminant. When the discriminant is negative only a no-roots note follows, and when it is
 * zero a double-root note comes before the product. The result article branches on the same test,
 * so the answer and the solution agree.
 */
package quanedor.formulas;

import com.google.common.base.Preconditions;

import algebra.Trinomial;

import app.article.Article;

public class ProductOfRootsTask extends QuanedorTask {

    private final Trinomial equation;

    public ProductOfRootsTask(Trinomial equation) {
        this.equation = (Trinomial) Preconditions.checkNotNull(equation);
    }

    @Override
    public Article getSolution() {
        Article.ArticleBuilder builder = new Article.ArticleBuilder();
        builder.addTextId("solution_quanedor_formulas_text_delta_calculation");
        builder.addText(Explanation.deltaCalculation(equation));

        // For x^2 - 3x + 2 the discriminant is 9 - 8 = 1, so the product step runs and gives 2.
        if (equation.discriminant() >= 0) {
            if (equation.discriminant() == 0) {
                builder.addTextId("solution_quanedor_formulas_text_double_root");
            }
            builder.addTextId("solution_quanedor_formulas_text_product_of_roots_calculation");
            builder.addText(Explanation.productOfRoots(equation));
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
        return QuanedorTaskType.CALCULATE_PRODUCT_OF_ROOTS;
    }

    @Override
    public Article getOrder() {

        Article.ArticleBuilder builder = new Article.ArticleBuilder();
        builder.addTextId("order_quanedor_formulas_calculate_product_of_roots");
        builder.addText(equation.toLatex() + " = 0");
        return builder.build();
    }

    @Override
    public Article getResult() {

        Article.ArticleBuilder builder = new Article.ArticleBuilder();

        if (equation.discriminant() >= 0) {
            // rootProduct is shown only when real roots exist; with a negative discriminant the
            // no-roots text replaces the number.
            builder.addText(equation.rootProduct().toLatex());
        } else {
            builder.addTextId("solution_quanedor_formulas_text_no_roots");
        }
        return builder.build();
    }

}
