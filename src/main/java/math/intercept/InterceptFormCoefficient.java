/*
 * Intercept-form variant in which the roots and the leading coefficient a are given and the
 * standard form is asked for. The order lists the roots and a, and the result is the trinomial's
 * standard form. The solution starts from the matching intercept template and expands it using the
 * shared steps in InterceptFormProblem.
 */
package math.intercept;

import algebra.Trinomial;
import app.article.Article;
import app.article.Article.ArticleBuilder;

public class InterceptFormCoefficient extends InterceptFormProblem {

    public InterceptFormCoefficient(Trinomial quadratic, int point) {
        super(quadratic, point);
    }

    private String describeWork() {
        Trinomial quadratic = getQuadratic();
        String work = "";
        // Any count other than 2 takes the single-root branch; the base constructor admits only 1
        // or 2 real roots.
        if (quadratic.countRealRoots() == 2) {
            work += getTwoRootForm();
            work += " \\\\ ";
            work += describeTwoRootWork(quadratic);
        } else {
            work += getSingleRootForm();
            work += " \\\\ ";
            work += describeSingleRootWork(quadratic);
        }
        return work;
    }

    @Override
    public Article getSolution() {
        ArticleBuilder builder = new ArticleBuilder();
        builder.addText(describeWork());
        return builder.build();
    }

    @Override
    public Article getOrder() {
        ArticleBuilder builder = new ArticleBuilder();
        builder.addTextId("order_intercept_form_of_quadratic_function_write_standard_form_given_zeros_and_a_coefficient");
        // The a shown to the student is read directly from the trinomial's quadratic coefficient.
        builder.addText(describeRoots(getQuadratic()) + " \\\\ a = " + (getQuadratic().quadraticCoefficient()));
        return builder.build();
    }

    @Override
    public Article getResult() {
        ArticleBuilder builder = new ArticleBuilder();
        builder.addText("f(x) = " + getQuadratic().toLatex());
        return builder.build();
    }
}
