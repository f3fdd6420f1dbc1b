/*
 * Intercept-form variant in which the standard form is given and the intercept form is asked for.
 * The solution shows the trinomial, its factor form, and the root computation through the
 * discriminant or the single root. It then shows the template with a and the roots substituted,
 * and finally a compact intercept form, which is also the result.
 */
package math.intercept;

import algebra.Trinomial;
import app.article.Article;
import app.article.Article.ArticleBuilder;
import latex.Latex;
import math.expression.Constant;

public class InterceptFormStandard extends InterceptFormProblem {

    public InterceptFormStandard(Trinomial quadratic, int point) {
        super(quadratic, point);
    }

    /**
     * Builds a(x-x1)(x-x2) or a(x-x0)^2 with each root's sign folded through Latex.term. For a = 2
     * and roots 1 and 4 this gives 2(x-1)(x-4), and a root of -3 gives the factor x+3.
     */
    private String formatStandardForm(Trinomial quadratic1) {
        String latex = "";
        latex += Latex.term(quadratic1.quadraticCoefficient(), true, "");
        if (quadratic1.countRealRoots() == 2) {
            latex += parenthesize("x" + Latex.term(-((Constant) quadratic1.firstRoot()).getValue(), false, null));
            latex += parenthesize("x" + Latex.term(-((Constant) quadratic1.secondRoot()).getValue(), false, null));
        } else {
            latex += parenthesize("x" + Latex.term(-((Constant) quadratic1.singleRoot()).getValue(), false, null));
            latex += "^{2}";
        }
        return latex;
    }

    private String describeWork() {
        Trinomial quadratic = getQuadratic();
        String work = "f(x) = " + quadratic.toLatex();
        work += " \\\\ ";
        work += quadratic.factorForm();
        work += " \\\\ ";
        if (quadratic.countRealRoots() == 2) {
            // With two roots the trace shows the discriminant first, then the minus-branch root,
            // then the plus-branch root.
            work += quadratic.describeRootsDiscriminant();
            work += " \\\\ ";
            work += quadratic.describeRootMinus();
            work += " \\\\ ";
            work += quadratic.describeRootPlus();
            work += " \\\\ ";
            work += getTwoRootForm();
            work += " \\\\ ";
            // This line keeps each raw root after x-, e.g. x-(-3); the final line from
            // formatStandardForm then shows the simplified signs.
            work += "f(x) = " + quadratic.quadraticCoefficient() + " \\cdot " + Latex.parenthesize("x-"
                    + Latex.intOrParenthesized(((Constant) quadratic.firstRoot()).getValue())) + Latex.parenthesize("x-"
                    + Latex.intOrParenthesized(((Constant) quadratic.secondRoot()).getValue()));
        } else {
            work += quadratic.describeSingleRoot();
            work += " \\\\ ";
            work += getSingleRootForm();
            work += " \\\\ ";
            work += "f(x) = " + quadratic.quadraticCoefficient() + " \\cdot " + Latex.parenthesize("x-"
                    + Latex.intOrParenthesized(((Constant) quadratic.singleRoot()).getValue())) + "^{2}";
        }
        work += " \\\\ ";
        work += "f(x) = " + formatStandardForm(quadratic);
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
        builder.addTextId("order_intercept_form_of_quadratic_function_from_standard_to_intercept_form");
        builder.addText("f(x) = " + getQuadratic().toLatex());
        return builder.build();
    }

    @Override
    public Article getResult() {
        ArticleBuilder builder = new ArticleBuilder();
        builder.addText("f(x) = " + formatStandardForm(getQuadratic()));
        return builder.build();
    }
}
