/*
 * Builds the worked solution of a two-equation linear system by Cramer's rule. getOrder shows the
 * system, and getSolution lists the three 2x2 determinants D, D_x and D_y. getSolution then picks
 * a verdict from the system's solution count and shows x = D_x/D and y = D_y/D only when there is
 * exactly one solution. getExercise links the problem back to LinearSystemDeterminantsExercise.
 */
package solver.determinants;

import app.article.Article;
import app.article.Exercise;

import render.notation.set.LocaleManager;
import render.notation.set.NotationSet;

import algebra.LinearSystem;

import latex.AlignChainBuilder;
import latex.Latex;

import linearequation.LinearSystemExercise;

import math.expression.FractionExpression;

public class DeterminantsSolution extends LinearSystemExercise {

    public DeterminantsSolution(LinearSystem system) {
        super(system);
    }

    /**
     * Puts a and b in the top row and c and d in the bottom row; for example (2,3,1,4) gives
     * \begin{vmatrix}2&3\\1&4\end{vmatrix}.
     */
    private String vmatrixLatex(int a, int b, int c, int d) {
        String vmatrix = "\\begin{vmatrix}" + a;
        vmatrix += "&";
        vmatrix += b;
        vmatrix += "\\\\";
        vmatrix += c;
        vmatrix += "&";
        vmatrix += d;
        vmatrix += "\\end{vmatrix}";
        return vmatrix;
    }

    /**
     * Produces a four-line chain: the title, the matrix, the expansion a·d − b·c, and the value.
     * The value is passed in rather than computed from the entries, so the caller must supply the
     * matching determinant from the system.
     */
    private String determinantStep(String title, int a, int b, int c, int d, int value) {
        AlignChainBuilder alignChainBuilder = new AlignChainBuilder();
        alignChainBuilder.addLine(title);
        alignChainBuilder.addLine(vmatrixLatex(a, b, c, d));

        // Only d, b and c go through Latex.intOrParenthesized; a leads the expression and is
        // printed as is.
        String s = a + " \\cdot ";
        s += Latex.intOrParenthesized(d) + " - ";
        s += Latex.intOrParenthesized(b) + " \\cdot ";
        s += Latex.intOrParenthesized(c);

        alignChainBuilder.addLine(s);
        alignChainBuilder.addLine(String.valueOf(value));
        return alignChainBuilder.build();
    }

    private String determinantsDisplay() {
        NotationSet symbols = LocaleManager.getInstance().getSymbols();

        // D uses the x and y coefficient columns (a, b). D_x replaces the x column with the
        // constants c, and D_y replaces the y column with c.
        String s = determinantStep(symbols.getName(), getA1(), getB1(), getA2(), getB2(),
                getSystem().getDeterminant());

        // A LaTeX line break separates the three determinant chains.
        s += " \\\\ ";

        s += determinantStep(symbols.getName() + "_x", getC1(), getB1(), getC2(), getB2(),
                getSystem().getDeterminantX());

        s += " \\\\ ";

        s += determinantStep(symbols.getName() + "_y", getA1(), getC1(), getA2(), getC2(),
                getSystem().getDeterminantY());

        return s;
    }

    private String linearSolutionDisplay() {
        LinearSystem system = getSystem();
        String s = "";
        s += "x = ";
        // The fraction D_x/D is printed as entered, and then the value from solveX is formatted
        // after an equals sign.
        s += new FractionExpression(system.getDeterminantX(), system.getDeterminant()).toLatex();
        s += " = ";
        s += system.solveX().format();
        s += " \\\\ ";
        s += "y = ";
        s += new FractionExpression(system.getDeterminantY(), system.getDeterminant()).toLatex();
        s += " = ";
        s += system.solveY().format();
        return s;
    }


    @Override
    public Exercise getExercise() {
        return new LinearSystemDeterminantsExercise();
    }

    @Override
    public Article getSolution() {
        Article.ArticleBuilder builder
                = new Article.ArticleBuilder();

        builder.addTextId("solution_linear_equation_system_determinants_text_calculate_determinants");
        builder.addText(determinantsDisplay());

        int solutionCount = getSystem().getSolutionCount();
        // Only the counts 0, 1 and Integer.MAX_VALUE add verdict text; any other count leaves the
        // article without a verdict.
        switch (solutionCount) {
            case 0:
                builder.addTextId("solution_linear_equation_system_determinants" +
                        "_text_zero_solutions");
                break;
            // Integer.MAX_VALUE stands for infinitely many solutions
            case Integer.MAX_VALUE:
                builder.addTextId("solution_linear_equation_system_determinants_text_inf_solutions");
                break;
            case 1:
                builder.addTextId("solution_linear_equation_system_determinants_text_one_solution");
                // The x and y values are shown only in this case, because the fraction displays
                // divide by D.
                builder.addText(linearSolutionDisplay());
                break;
        }
        return builder.build();
    }

    @Override
    public Article getOrder() {
        Article.ArticleBuilder builder = new Article.ArticleBuilder();
        builder.addTextId("order_linear_equation_system_determinants");
        builder.addText(getSystemLatex());
        return builder.build();
    }
}
