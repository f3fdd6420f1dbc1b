/*
 * Abstract base for intercept-form exercises, holding a quadratic with simple real roots and an
 * integer point that is none of those roots. Subclasses build their solution text from shared
 * LaTeX helpers: intercept templates, root listings, the point P, and step lists that expand
 * a(x-x1)(x-x2) or a(x-x0)^2 back to standard form. Roots are read by casting to Constant, so
 * these helpers expect integer-valued roots.
 */
package math.intercept;

import algebra.Trinomial;
import app.article.Exercise;
import app.article.Problem;
import app.article.StepBuilder;
import com.google.common.base.Preconditions;
import latex.Latex;
import math.expression.Constant;

public abstract class InterceptFormProblem implements Problem {

    private final Trinomial quadratic;
    private final int point;

    /**
     * Requires simple roots and at least one real root, and the point must differ from each root.
     * This keeps every x - root factor nonzero when subclasses divide by it.
     */
    public InterceptFormProblem(Trinomial quadratic, int point) {
        Preconditions.checkNotNull(quadratic);
        Preconditions.checkArgument(quadratic.hasSimpleRoots());
        Preconditions.checkArgument(quadratic.countRealRoots() > 0);
        if (quadratic.countRealRoots() == 1) {
            Preconditions.checkArgument(point != ((Constant) quadratic.singleRoot()).getValue());
        } else if (quadratic.countRealRoots() == 2) {
            Preconditions.checkArgument(point != ((Constant) quadratic.firstRoot()).getValue());
            Preconditions.checkArgument(point != ((Constant) quadratic.secondRoot()).getValue());
        }
        this.quadratic = quadratic;
        this.point = point;
    }

    @Override
    public Exercise getExercise() {
        return new InterceptFormProblemType();
    }
    
    /**
     * Example: x = 2 with f(x) = 2x^2 - 10x + 8 gives P = (2, -4).
     */
    protected String formatPoint(int x, Trinomial q) {
        String description = "";
        description += "P = (";
        description += x;
        description += ", ";
        description += q.getPolynomial().evaluate(x);
        description += ")";
        return description;
    }

    protected String getSingleRootForm() {
        return "f(x) = a \\left( x-x_{0} \\right)^{2}";
    }

    protected String getTwoRootForm() {
        return "f(x) = a \\left( x-x_{1} \\right) \\left( x-x_{2} \\right)";
    }

    /**
     * Expands a(x - x0)^2 through x^2 - 2x0·x + x0^2. For a = 3 and x0 = 2 the steps read
     * 3·(x-2)^2, then 3(x^2 - 4x + 4), then the trinomial's own LaTeX.
     */
    protected String describeSingleRootWork(Trinomial quadratic1) {

        int root = ((Constant) quadratic1.singleRoot()).getValue();
        StepBuilder work = new StepBuilder();
        work.setSeparator(" \\\\ ");
        work.addStep("f(x) = " + quadratic1.quadraticCoefficient() + " \\cdot " + parenthesize("x"
                + Latex.term(-root, false, null)) + "^{2}");
        // When a is 1 the middle step is left out, and the trace goes straight from the factored
        // line to the standard form.
        if (quadratic1.quadraticCoefficient() != 1) {
            work.addStep("f(x) = " + Latex.term(quadratic1.quadraticCoefficient(), true, "") + parenthesize(
                    Latex.term(1, true, "x^{2}") + Latex.term(root * -2, false, "x") + Latex.term(root * (root), false,
                            null)));
        }
        work.addStep("f(x) = " + quadratic1.toLatex());
        return work.build();
    }

    /**
     * For roots 1 and 4 with a = 2, the steps read 2·(x-1)(x-4), then 2 times x^2 with separate x
     * terms for -4 and -1 plus 4, then 2(x^2 - 5x + 4), then the trinomial's standard form.
     */
    protected String describeTwoRootWork(Trinomial quadratic1) {
        int root1 = ((Constant) quadratic1.firstRoot()).getValue();
        int root2 = ((Constant) quadratic1.secondRoot()).getValue();

        StepBuilder work = new StepBuilder();
        work.setSeparator(" \\\\ ");
        work.addStep("f(x) = " + quadratic1.quadraticCoefficient() + " \\cdot " + parenthesize("x" + Latex.term(-root1,
                false, null)) + parenthesize("x" + Latex.term(-root2, false, null)));
        String desc = Latex.term(1, true, "x^{2}") + Latex.term(-root2, false, "x") + Latex.term(-root1, false, "x")
                + Latex.term(root2 * root1, false, null);
        // Parentheses are added only when a factor a other than 1 stands in front of the expanded
        // polynomial.
        if (quadratic1.quadraticCoefficient() != 1)
            desc = Latex.parenthesize(desc);
        work.addStep("f(x) = " + Latex.term(quadratic1.quadraticCoefficient(), true, "") + desc);

        desc = Latex.term(1, true, "x^{2}") + Latex.term(-root2 - root1, false, "x") + Latex.term(root2 * root1, false,
                null);

        if (quadratic1.quadraticCoefficient() != 1)
            desc = Latex.parenthesize(desc);
        work.addStep("f(x) = " + Latex.term(quadratic1.quadraticCoefficient(), true, "") + desc);
        work.addStep("f(x) = " + quadratic1.toLatex());

        return work.build();
    }

    /**
     * Two roots are labelled x_1 and x_2; otherwise the single root is labelled x_0.
     */
    protected String describeRoots(Trinomial quadratic) {
        String work = "";
        if (quadratic.countRealRoots() == 2) {
            work += "x_{1} = ";
            work += quadratic.firstRoot().toLatex();
            work += " \\\\ ";
            work += "x_{2} = ";
            work += quadratic.secondRoot().toLatex();
        } else {
            work += "x_{0} = ";
            work += quadratic.singleRoot().toLatex();
        }
        return work;
    }

    /*
      Getters
     */

    public int getPoint() {
        return point;
    }

    public Trinomial getQuadratic() {
        return quadratic;
    }

    /**
     * Wraps the text only if it contains + or -. For example x-2 becomes (x-2), while a lone x
     * stays bare; a negative number is wrapped because it contains a minus sign.
     */
    protected String parenthesize(String expression) {
        if (expression.contains("+") || expression.contains("-")) {
            return Latex.parenthesize(expression);
        } else {
            return expression;
        }
    }
}
