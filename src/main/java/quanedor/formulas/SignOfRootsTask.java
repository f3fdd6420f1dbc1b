/*
 * A task that asks whether a trinomial's roots are positive, negative or of opposite signs. The
 * solution shows the discriminant, then the product of roots with detail, and adds the sum of
 * roots only when hasSameSignCoefficients holds. getResult picks one comment key through the same
 * tests.
 */
package quanedor.formulas;

import com.google.common.base.Preconditions;

import algebra.Trinomial;

import app.article.Article;

public class SignOfRootsTask extends QuanedorTask {

    private final Trinomial equation;

    public SignOfRootsTask(Trinomial equation) {
        this.equation = (Trinomial) Preconditions.checkNotNull(equation);
    }

    @Override
    public Article getSolution() {
        Article.ArticleBuilder builder = new Article.ArticleBuilder();
        builder.addTextId("solution_quanedor_formulas_text_delta_calculation");
        builder.addText(Explanation.deltaCalculation(equation));

        if (equation.discriminant() >= 0) {
            if (equation.discriminant() == 0) {
                builder.addTextId("solution_quanedor_formulas_text_double_root");
            }
            builder.addTextId("solution_quanedor_formulas_text_product_of_roots_calculation");
            builder.addText(Explanation.productOfRoots(equation) + Explanation.productOfRootsDetail(equation));

            // The sum step appears only where the result can be positive or negative; otherwise
            // the result is the different-signs comment.
            if (getEquation().hasSameSignCoefficients()) {
                builder.addTextId("solution_quanedor_formulas_text_sum_of_roots_calculation");
                builder.addText(Explanation.sumOfRoots(equation) + Explanation.sumOfRootsDetail(equation));
            }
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
        return QuanedorTaskType.DETERMINE_SIGN_OF_ROOTS;
    }

    @Override
    public Article getOrder() {
        Article.ArticleBuilder builder = new Article.ArticleBuilder();

        builder.addTextId("order_quanedor_formulas_determine_sign_of_roots");
        builder.addText(equation.toLatex() + " = 0");

        return builder.build();
    }

    @Override
    public Article getResult() {
        Article.ArticleBuilder builder = new Article.ArticleBuilder();

        // A negative discriminant gives the no-roots text. Otherwise, without same-sign
        // coefficients the roots differ in sign, and with them hasPositiveAxisOfSymmetry decides,
        // since the axis -b/(2a) is half the root sum -b/a and shares its sign.
        builder.addTextId((equation.discriminant() >= 0) ? (getEquation().hasSameSignCoefficients() ? (getEquation().hasPositiveAxisOfSymmetry() ? "result_comment_quanedor_formulas_positive" : "result_comment_quanedor_formulas_negative") : "result_comment_quanedor_formulas_different_signs") :
                "solution_quanedor_formulas_text_no_roots");

        return builder.build();
    }
}
