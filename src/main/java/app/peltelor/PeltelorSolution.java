/*
 * Holds a trinomial At²+Bt+C in t that stands for the x-equation Ax⁴+Bx²+C=0, and renders it as
 * LaTeX articles. The articles are the task (getOrder), a worked solution (substitution, solving
 * for t, then for x) and the result set. Each non-negative t-root gives x-roots ±√t, or a single 0
 * when √t simplifies to zero. Negative t-roots are dropped. Nothing is cached: every builder
 * re-asks the trinomial for its roots.
 */
package app.peltelor;

import com.google.common.base.Preconditions;

import app.article.Article;
import app.article.Exercise;
import app.article.Problem;

import algebra.Polynomial;
import algebra.Trinomial;

import math.expression.Constant;
import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.SquareRoot;

import java.util.ArrayList;

public class PeltelorSolution implements Problem {

    private final Trinomial equation;

    public PeltelorSolution(Trinomial equation) {
        this.equation = Preconditions.checkNotNull(equation);
    }

    /**
     * Appends the x-roots for one non-negative t-root. If √root simplifies to 0, only 0 is added.
     * Otherwise the simplified −√root is added first, then √root; for t = 4 that is −√4 then √4 in
     * simplified form.
     */
    private void addRoot(ArrayList<Expression> result, Expression root) {
        Expression sqrt = new SquareRoot(root).simplify();
        if (sqrt.equals(new Constant(0))) {
            result.add(new Constant(0));
        } else {
            result.add(new NegateExpression(sqrt).simplify());
            result.add(sqrt);
        }
    }

    private String buildEquationText() {
        // Places C, 0, B, 0, A at positions 0 to 4, so the t-coefficients land on the even entries
        // of the x-polynomial. For A=1, B=-5, C=4 the array is {4, 0, -5, 0, 1}.
        int[] coeffs = {equation.constantCoefficient(), 0, equation.linearCoefficient(), 0, equation.quadraticCoefficient()};
        Polynomial qubic = new Polynomial('x', coeffs);
        return qubic.toLatex();
    }

    /**
     * Labels a t-root as rejected by t ≥ 0 (" < 0") or kept (" \geq 0"). Zero counts as kept,
     * matching isNegative.
     */
    private String buildSignCondition(Expression expression) {
        if (isNegative(expression)) {
            return " < 0";
        } else {
            return " \\geq 0";
        }
    }

    private String buildSolutionSetText() {
        StringBuilder builder = new StringBuilder();
        builder.append("x \\in ");
        // getRoots is rebuilt on each call. An empty array, from no real t-roots or only negative
        // ones, renders as the empty set.
        if (getRoots().length == 0) {
            builder.append("\\emptyset");
        } else {
            builder.append("\\left\\{ ");
            boolean first = true;
            for (Expression e : getRoots()) {
                if (!first) {
                    builder.append(", ");
                }
                builder.append(e.toLatex());
                first = false;
            }
            builder.append(" \\right\\}");
        }
        return builder.toString();
    }

    /**
     * Reads candidates.get(0) with no size check, so it relies on getSolution calling it only when
     * exactly one candidate exists.
     */
    private String buildSingleRootSolution() {
        ArrayList<Expression> candidates = getPositiveCandidates();
        String text = "\\begin{align}";
        text += "t &= " + candidates.get(0).toLatex();
        text += " \\\\ ";
        text += "x^{2} &= " + candidates.get(0).toLatex();
        text += " \\\\ ";
        text += "x = ";
        text += new NegateExpression(new SquareRoot(candidates.get(0))).simplify().toLatex();
        // A zero candidate gives just the one line x = −√0. Only a nonzero candidate adds the "∨ x
        // = √t" alternative.
        if (!candidates.get(0).equals(new Constant(0))) {
            text += " \\ &\\lor \\ x = ";
            text += new SquareRoot(candidates.get(0)).simplify().toLatex();
        }
        text += "\\end{align}";
        return text;
    }

    private String buildSubstitutionText() {
        String text = "";
        text += "\\begin{array}{c}";
        text += "t=x^{2}, t \\geq 0";
        text += " \\\\ \\ \\\\ ";
        text += getEquation().toLatex();
        text += "=0";
        text += "\\end{array}";
        return text;
    }

    /**
     * Needs two candidates, because it reads indexes 0 and 1. It lays out the two t-values, their
     * x² equations and their x-solutions in paired alignat columns, with each column dropping the
     * + branch when its candidate is 0.
     */
    private String buildTwoRootsSolution() {
        ArrayList<Expression> candidates = getPositiveCandidates();
        String text = "";
        text += "\\begin{alignat}{5}";
        text += "t &=&& ";
        text += candidates.get(0).toLatex();
        text += " & \\ \\lor \\ && ";
        text += "t &=&& ";
        text += candidates.get(1).toLatex();
        text += " \\\\ ";
        text += "x^{2} &=&& ";
        text += candidates.get(0).toLatex();
        text += " & && ";
        text += "x^{2} &=&& ";
        text += candidates.get(1).toLatex();
        text += " \\\\ ";
        text += "x = ";
        text += new NegateExpression(new SquareRoot(candidates.get(0))).simplify().toLatex();
        if (!candidates.get(0).equals(new Constant(0))) {
            text += " &\\lor&& x = ";
            text += new SquareRoot(candidates.get(0)).simplify().toLatex();
        }
        text += " & && ";
        text += "x = ";
        text += new NegateExpression(new SquareRoot(candidates.get(1))).simplify().toLatex();
        if (!candidates.get(1).equals(new Constant(0))) {
            text += " &\\lor&& x = ";
            text += new SquareRoot(candidates.get(1)).simplify().toLatex();
        }
        text += "\\end{alignat}";
        return text;
    }

    /**
     * Always starts with the factor form. Root descriptions and their sign labels are added only
     * when the discriminant is at least 0. The two-root and one-root branches use countRealRoots,
     * not the discriminant, to choose the layout.
     */
    private String buildTrinomialText() {
        Trinomial trinomial = getEquation();
        String text = "";
        text += trinomial.factorForm();
        if (trinomial.discriminant() >= 0) {
            text += " \\\\ ";
            if (trinomial.countRealRoots() == 2) {
                text += trinomial.describeRootsDiscriminant();
                text += " \\\\ ";
                text += trinomial.describeRootMinus();
                text += buildSignCondition(trinomial.firstRoot());
                text += " \\\\ ";
                text += trinomial.describeRootPlus();
                text += buildSignCondition(trinomial.secondRoot());
            } else if (trinomial.countRealRoots() == 1) {
                text += trinomial.describeSingleRoot();
                text += buildSignCondition(trinomial.singleRoot());
            }
        }
        return text;
    }

    /**
     * Returns the t-roots that are not negative, with the first root before the second; zero is
     * included. The list has 0, 1 or 2 entries.
     */
    private ArrayList<Expression> getPositiveCandidates() {
        Trinomial trinomial = getEquation();
        ArrayList<Expression> result = new ArrayList<Expression>();
        if (trinomial.countRealRoots() == 2) {
            if (!isNegative(trinomial.firstRoot())) {
                result.add(trinomial.firstRoot());
            }
            if (!isNegative(trinomial.secondRoot())) {
                result.add(trinomial.secondRoot());
            }
        } else if (trinomial.countRealRoots() == 1) {
            if (!isNegative(trinomial.singleRoot())) {
                result.add(trinomial.singleRoot());
            }
        }
        return result;
    }

    /**
     * Counts t-candidates, not x-roots. For t-roots 0 and 4 this gives 2, while getRoots gives
     * three x-values.
     */
    private int countSolutions() {
        return getPositiveCandidates().size();
    }

    /**
     * Compares the numeric value, so unsimplified or irrational roots such as square roots are
     * classified as well as integer constants.
     */
    private boolean isNegative(Expression expression) {
        return expression.evaluate() < 0;
    }

    @Override
    public Exercise getExercise() {
        return new PeltelorType();
    }

    @Override
    public Article getSolution() {
        Article.ArticleBuilder builder = new Article.ArticleBuilder();
        // The solution article shows the x-equation, then the substitution t = x², then the
        // t-trinomial with its roots, then the x-steps.
        builder.addText(buildEquationText() + "=0");
        builder.addTextId("solution_peltelor_equation_text_1");
        builder.addText(buildSubstitutionText());
        builder.addTextId("solution_peltelor_equation_text_2");
        builder.addText(buildTrinomialText());
        // The text id suffix is the candidate count: _0, _1 or _2.
        builder.addTextId("solution_peltelor_equation_text_3_" + countSolutions());
        // With no candidates, no x-step block is added after the text.
        if (countSolutions() == 2) {
            builder.addText(buildTwoRootsSolution());
        } else if (countSolutions() == 1) {
            builder.addText(buildSingleRootSolution());
        }
        return builder.build();
    }

    @Override
    public Article getOrder() {
        Article.ArticleBuilder builder = new Article.ArticleBuilder();
        builder.addTextId("order_peltelor_equation");
        builder.addText(buildEquationText() + "=0");
        return builder.build();
    }

    @Override
    public Article getResult() {
        Article.ArticleBuilder builder = new Article.ArticleBuilder();
        // The id suffix is the number of x-roots, from 0 to 4. For t-roots 1 and 4 the four roots
        // ±√1 and ±√4 give "_4".
        builder.addTextId("result_comment_peltelor_equation_" + getRoots().length);
        builder.addText(buildSolutionSetText());
        return builder.build();
    }

    public Trinomial getEquation() {
        return equation;
    }

    /**
     * Collects the x-solutions: for each non-negative t-root, in order, addRoot adds one or two
     * values.
     */
    public Expression[] getRoots() {
        ArrayList<Expression> roots = new ArrayList<Expression>();      
        if (equation.countRealRoots() == 1) {
            if (!isNegative(equation.singleRoot())) {
                addRoot(roots, equation.singleRoot());
            }
        } else if (equation.countRealRoots() == 2) {
            Expression root1 = equation.firstRoot();
            Expression root2 = equation.secondRoot();
            if (!isNegative(root1)) {
                addRoot(roots, root1);
            }
            if (!isNegative(root2)) {
                addRoot(roots, root2);
            }
        }
        return roots.toArray(new Expression[0]);
    }
}
