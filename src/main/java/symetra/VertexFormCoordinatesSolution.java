/*
 * Solves the write-vertex-coordinates variant. It reads xv and yv from the stored quadratic and
 * lays them out as one LaTeX align block: the given vertex form, the general pattern a(x-xv)^2+yv,
 * each coordinate, and the vertex point.
 */
package symetra;

import algebra.VertexForm;

import app.article.Article;
import app.article.Article.ArticleBuilder;

import latex.Latex;

import render.notation.set.LocaleManager;
import render.notation.set.NotationSet;

public class VertexFormCoordinatesSolution extends QuadraticSolution {
    public VertexFormCoordinatesSolution(VertexForm symeTra) {
        super(symeTra);
    }

    /**
     * "&=" aligns every line on its equals sign within the align environment, and " \\\\ " breaks
     * lines. The function line uses the form re-derived from the trinomial, not the stored
     * vertexFunction.
     */
    private String buildVertexCoordinatesText() {
        NotationSet symbols = LocaleManager.getInstance().getSymbols();
        StringBuilder reminderBuilder = new StringBuilder();
        reminderBuilder.append("\\begin{align}");
        reminderBuilder.append("f(x)&=");
        reminderBuilder.append(this.standardFunction.toVertexForm().toLatex());
        reminderBuilder.append(" \\\\ ");
        reminderBuilder.append("f(x)&=a(x-" + symbols.vertexX() + ")^{2}+" + symbols.vertexY());
        reminderBuilder.append(" \\\\ ");
        reminderBuilder.append(symbols.vertexX());
        reminderBuilder.append(" &= ");
        reminderBuilder.append(this.standardFunction.axisOfSymmetry().toLatex());
        reminderBuilder.append(" \\\\ ");
        reminderBuilder.append(symbols.vertexY());
        reminderBuilder.append(" &= ");
        reminderBuilder.append(this.standardFunction.vertexValue().toLatex());
        reminderBuilder.append(" \\\\ ");
        reminderBuilder.append(symbols.vertexPoint());
        reminderBuilder.append(" &= ");
        // The vertex point is formatted exactly as in getResult, so the last solution line matches
        // the expected answer.
        reminderBuilder.append(Latex.parenthesize(this.standardFunction.axisOfSymmetry().toLatex() + ", " + this.standardFunction.vertexValue().toLatex()));
        reminderBuilder.append("\\end{align}");
        return reminderBuilder.toString();
    }

    @Override
    public Article getSolution() {
        ArticleBuilder sb = new ArticleBuilder();
        sb.addText(this.buildVertexCoordinatesText());
        return sb.build();
    }

    @Override
    public VertexFormVariant getVariant() {
        return VertexFormVariant.WRITE_VERTEX_COORDINATES;
    }

    @Override
    public Article getOrder() {
        ArticleBuilder sb = new ArticleBuilder();
        sb.addTextId("order_vertex_form_of_quadratic_function_write_vertex_coordinates");
        // The task shows the stored vertex form, and the answer is the coordinate pair alone.
        sb.addText("f(x)=" + this.vertexFunction.toLatex());
        return sb.build();
    }

    @Override
    public Article getResult() {
        ArticleBuilder sb = new ArticleBuilder();
        // The pair is formed from axisOfSymmetry and vertexValue, parenthesized together as (xv,
        // yv).
        sb.addText(Latex.parenthesize(this.standardFunction.axisOfSymmetry().toLatex() + ", " + this.standardFunction.vertexValue().toLatex()));
        return sb.build();
    }
}
