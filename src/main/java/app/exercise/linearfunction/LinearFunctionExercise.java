/*
 * Base for the three linear-function exercises. Each subclass supplies buildFormula, and the
 * shared getResult prints it as y = followed by the formula's LaTeX.
 */
package app.exercise.linearfunction;

import algebra.ExpressionPolynomial;

import app.article.Article;
import app.article.Article.ArticleBuilder;
import app.article.Problem;

public abstract class LinearFunctionExercise implements Problem {
    /**
     * Each exercise instance creates its own LinearFunctionFormulaType, which getExercise returns.
     */
    private final LinearFunctionFormulaType options = new LinearFunctionFormulaType();

    @Override // app.article.Problem
    public LinearFunctionFormulaType getExercise() {
        return this.options;
    }

    @Override // app.article.Problem
    public Article getResult() {
        ArticleBuilder articleBuilder = new ArticleBuilder();
        articleBuilder.addText("y = " + buildFormula().toLatex());
        return articleBuilder.build();
    }

    public abstract ExpressionPolynomial buildFormula();
}
