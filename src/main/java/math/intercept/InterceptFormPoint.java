/*
 * Intercept-form variant in which the roots and a point P on the graph are given and the standard
 * form is asked for. The solution substitutes P into the intercept form, solves for a, and then
 * expands with the base-class steps. The order shows the roots and P, and the result shows the
 * standard form.
 */
package math.intercept;

import algebra.Trinomial;
import app.article.Article;
import app.article.Article.ArticleBuilder;
import app.article.StepBuilder;
import latex.Latex;
import math.expression.Constant;
import math.expression.FractionExpression;

public class InterceptFormPoint extends InterceptFormProblem {

    public InterceptFormPoint(Trinomial quadratic, int point) {
        super(quadratic, point);
    }

    /**
     * Traces solving y = a(x - x0)^2 for a. Example: root 2 and P = (5, 18) give valueFactor 3,
     * multiply 9 and a = 18/9 = 2. The printed value after the fraction is the trinomial's own
     * coefficient, not a quotient computed here.
     */
    private String describeSingleRootWorkWithPoint(Trinomial quadratic1, int x, int y) {
        int root = ((Constant) quadratic1.singleRoot()).getValue();
        StepBuilder work = new StepBuilder();
        work.setSeparator(" \\\\ ");
        work.addStep("f(x) = a " + Latex.parenthesize("x-" + Latex.intOrParenthesized(root)) + "^{2}");
        // The first step shows x minus the raw root, for example x-(-3); this step folds the sign
        // through Latex.term, so the factor reads x+3.
        work.addStep("f(x) = a " + parenthesize("x"
                + Latex.term(-root, false, null)) + "^{2}");
        work.addStep(y + " = a \\cdot " + parenthesize(x + Latex.term(-root, false, null)) + "^{2}");
        // Because the constructor ensures the point is not the root, valueFactor and multiply are
        // nonzero, so the fraction never has a zero denominator.
        int valueFactor = x - root;
        int multiply = valueFactor * valueFactor;
        work.addStep(y + " = a \\cdot " + Latex.intOrParenthesized(valueFactor) + "^{2}");
        work.addStep(y + " = a \\cdot " + Latex.intOrParenthesized(multiply));
        work.addStep("a = " + new FractionExpression(y, multiply).toLatex() + " = " + quadratic1.quadraticCoefficient());
        return work.build();
    }

    /**
     * Example: roots 1 and 4 with P = (2, -4) give factors 1 and -2, product -2, and a = -4/-2 =
     * 2. The point differs from both roots, so the product is nonzero.
     */
    private String describeTwoRootWorkWithPoint(Trinomial quadratic1, int x, int y) {
        int root1 = ((Constant) quadratic1.firstRoot()).getValue();
        int root2 = ((Constant) quadratic1.secondRoot()).getValue();

        StepBuilder work = new StepBuilder();
        work.setSeparator(" \\\\ ");
        work.addStep("f(x) = a " + Latex.parenthesize("x-" + Latex.intOrParenthesized(root1))
                + Latex.parenthesize("x-" + Latex.intOrParenthesized(root2)));
        work.addStep("f(x) = a " + parenthesize("x" + Latex.term(-root1, false, null))
                + parenthesize("x" + Latex.term(-root2, false, null)));
        work.addStep(y + " = a \\cdot " + parenthesize(x + Latex.term(-root1, false, null))
                + " \\cdot " + parenthesize(x + Latex.term(-root2, false, null)));
        int valueFactor1 = x - root1;
        int valueFactor2 = x - root2;
        int multiply = valueFactor1 * valueFactor2;
        work.addStep(y + " = a \\cdot " + Latex.intOrParenthesized(valueFactor1) + " \\cdot " + Latex.intOrParenthesized(valueFactor2));
        work.addStep(y + " = a \\cdot " + Latex.intOrParenthesized(multiply));
        work.addStep("a = " + new FractionExpression(y, multiply).toLatex() + " = " + quadratic1.quadraticCoefficient());
        return work.build();
    }

    private String describeWork() {
        Trinomial quadratic = getQuadratic();
        int point = getPoint();
        // result is the y-coordinate of P, the same value that formatPoint prints in the order.
        int result = quadratic.getPolynomial().evaluate(point);
        String work = "";
        // The intercept template, the substitution steps and the base-class expansion are joined
        // with LaTeX line breaks into a single text block.
        if (quadratic.countRealRoots() == 2) {
            work += getTwoRootForm();
            work += " \\\\ ";
            work += describeTwoRootWorkWithPoint(quadratic, point, result);
            work += " \\\\ ";
            work += describeTwoRootWork(quadratic);
        } else {
            work += getSingleRootForm();
            work += " \\\\ ";
            work += describeSingleRootWorkWithPoint(quadratic, point, result);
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
        builder.addTextId("order_intercept_form_of_quadratic_function_write_standard_form_given_zeros_and_point");
        builder.addText(describeRoots(getQuadratic()) + " \\\\ " + formatPoint(getPoint(), getQuadratic()));
        return builder.build();
    }

    @Override
    public Article getResult() {
        ArticleBuilder builder = new ArticleBuilder();
        builder.addText("f(x) = " + getQuadratic().toLatex());
        return builder.build();
    }
}
