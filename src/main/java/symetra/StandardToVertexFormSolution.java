/*
 * Solves the standard-to-vertex-form variant. It takes a Trinomial and builds an Article in four
 * parts: a localized intro text, LaTeX lines that compute the vertex coordinates from a, b and the
 * discriminant, a second text, and the resulting vertex form. Lines within a LaTeX block are
 * separated by " \\\\ ". The notation symbols come from the shared LocaleManager, so the output
 * follows its current locale.
 */
package symetra;

import algebra.Trinomial;

import app.article.Article;
import app.article.Article.ArticleBuilder;

import latex.Latex;

import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.Product;

import render.notation.set.LocaleManager;
import render.notation.set.NotationSet;

public class StandardToVertexFormSolution extends QuadraticSolution {
    public StandardToVertexFormSolution(Trinomial symeTra) {
        super(symeTra);
    }

    /**
     * Writes the factored form, then xv = -b/(2a) and yv = -D/(4a). Each fraction appears first
     * unsimplified, then with numerator and denominator simplified separately. For a=1, b=-4, c=1
     * this gives xv = 4/2 and, with D = 16-4 = 12, yv = -12/4.
     */
    private String buildCompletingSquareSteps() {
        NotationSet symbols = LocaleManager.getInstance().getSymbols();
        StringBuilder stepsTextBuilder = new StringBuilder();
        stepsTextBuilder.append(this.standardFunction.factorForm());
        stepsTextBuilder.append(" \\\\ ");
        Expression vertexXNumerator = new NegateExpression(this.standardFunction.linearCoefficient());
        Expression vertexXDenominator = new Product(2, this.standardFunction.quadraticCoefficient());
        Expression vertexXCalculation = new FractionExpression(vertexXNumerator.simplify(), vertexXDenominator.simplify());
        Expression vertexYNumerator = new NegateExpression(this.standardFunction.discriminant());
        Expression vertexYDenominator = new Product(4, this.standardFunction.quadraticCoefficient());
        Expression vertexYCalculation = new FractionExpression(vertexYNumerator.simplify(), vertexYDenominator.simplify());
        stepsTextBuilder.append(symbols.vertexX());
        stepsTextBuilder.append(" = ");
        stepsTextBuilder.append(new FractionExpression(vertexXNumerator, vertexXDenominator).toLatex());
        stepsTextBuilder.append(" = ");
        stepsTextBuilder.append(vertexXCalculation.toLatex());
        // A third value is appended only when the fraction is not already simple. Here the result
        // comes from axisOfSymmetry or vertexValue instead of further simplifying the fraction.
        if (!vertexXCalculation.isSimple()) {
            stepsTextBuilder.append(" = ");
            stepsTextBuilder.append(this.standardFunction.axisOfSymmetry().toLatex());
        }

        stepsTextBuilder.append(" \\\\ ");
        stepsTextBuilder.append(symbols.vertexY());
        stepsTextBuilder.append(" = ");
        stepsTextBuilder.append(new FractionExpression(vertexYNumerator, vertexYDenominator).toLatex());
        stepsTextBuilder.append(" = ");
        stepsTextBuilder.append(vertexYCalculation.toLatex());
        if (!vertexYCalculation.isSimple()) {
            stepsTextBuilder.append(" = ");
            stepsTextBuilder.append(this.standardFunction.vertexValue().toLatex());
        }

        return stepsTextBuilder.toString();
    }

    private String buildVertexFormText() {
        StringBuilder vertexFormBuilder = new StringBuilder();
        // Builds a(x - xv)^2 + yv by hand. A negative vertex value is parenthesized, so xv = -2
        // appears as "x-(-2)" rather than "x--2".
        vertexFormBuilder.append(Latex.term(this.standardFunction.quadraticCoefficient(), true, "") + "\\left( x-");
        if (this.standardFunction.axisOfSymmetry().startsWithNegative()) {
            vertexFormBuilder.append(Latex.parenthesize(this.standardFunction.axisOfSymmetry().toLatex()));
        } else {
            vertexFormBuilder.append(this.standardFunction.axisOfSymmetry().toLatex());
        }

        vertexFormBuilder.append(" \\right)^{2}+");
        if (this.standardFunction.vertexValue().startsWithNegative()) {
            vertexFormBuilder.append(Latex.parenthesize(this.standardFunction.vertexValue().toLatex()));
        } else {
            vertexFormBuilder.append(this.standardFunction.vertexValue().toLatex());
        }

        String vertexFormText = "f(x)=" + vertexFormBuilder.toString();
        // The hand-built text is compared with the library's vertex-form LaTeX, without the
        // "f(x)=" prefix. When the two differ, a second line with the library form follows.
        if (!this.standardFunction.toVertexForm().toLatex().equals(vertexFormBuilder.toString())) {
            vertexFormText = vertexFormText + " \\\\ ";
            vertexFormText = vertexFormText + "f(x)=";
            vertexFormText = vertexFormText + this.standardFunction.toVertexForm().toLatex();
        }

        return vertexFormText;
    }

    @Override
    public Article getSolution() {
        // The two text ids frame the computed LaTeX. Their order matches the order in which the
        // blocks are appended.
        ArticleBuilder sb = new ArticleBuilder();
        sb.addTextId("solution_vertex_form_of_quadratic_function_text_to_vertex_1");
        sb.addText(this.buildCompletingSquareSteps());
        sb.addTextId("solution_vertex_form_of_quadratic_function_text_to_vertex_2");
        sb.addText(this.buildVertexFormText());
        return sb.build();
    }

    @Override
    public VertexFormVariant getVariant() {
        return VertexFormVariant.FROM_STANDARD_TO_VERTEX_FORM;
    }

    @Override
    public Article getOrder() {
        ArticleBuilder sb = new ArticleBuilder();
        sb.addTextId("order_vertex_form_of_quadratic_function_from_standard_to_vertex_form");
        // The task shows the standard form, and getResult shows the stored vertex form.
        sb.addText("f(x)=" + this.standardFunction.toLatex());
        return sb.build();
    }

    @Override
    public Article getResult() {
        ArticleBuilder sb = new ArticleBuilder();
        sb.addText("f(x)=" + this.vertexFunction.toLatex());
        return sb.build();
    }
}
